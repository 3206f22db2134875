package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.attachment.AppPreferences;
import app.callbacks.EntityListener;
import app.model.Tracking;
import app.model.UiEvent;
import app.tracking.ScreenModel;
import com.oracle.openair.android.core.worker.TrackingWorker;
import kotlin.jvm.JvmClassMappingKt;
import server.CompanyServer;

/**
 * Usage tracking: a tap the app tracks is queued in the database, and the tracking worker pings it
 * to the company server the app's server setting points at (the stand-in on loopback).
 */
@RunWith(RobolectricTestRunner.class)
public class UsageTrackingTest {

    @After
    public void tearDown() {
        CompanyServer.stop();
    }

    @Test
    public void aTrackedTapReachesTheServerAndLeavesTheQueue() throws Exception {
        String server = CompanyServer.start(0);
        AppPreferences.INSTANCE.setServer(server);
        AppPreferences.INSTANCE.setCompany(CompanyServer.COMPANY);
        AppPreferences.INSTANCE.savePreferences();
        Koin koin = GlobalContext.INSTANCE.get();
        ScreenModel tracking = koin.get(JvmClassMappingKt.getKotlinClass(ScreenModel.class), null, null);
        EntityListener queue = koin.get(JvmClassMappingKt.getKotlinClass(EntityListener.class), null, null);

        int pingsBefore = CompanyServer.pings().size();
        tracking.track(UiEvent.dashboardRefreshButtonTap);
        // The queue is read and the worker runs off the main thread, as WorkManager runs them.
        ExecutorService background = Executors.newSingleThreadExecutor();
        long until = System.currentTimeMillis() + 5000;
        while (background.submit(queue::getItems).get().isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        // The app may have queued its own events at start; the tap is the newest.
        List<?> queued = background.submit(queue::getItems).get();
        Tracking item = (Tracking) queued.get(queued.size() - 1);

        Application app = RuntimeEnvironment.getApplication();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, background, null, null, null, null);
        TrackingWorker worker = new TrackingWorker(app, parameters);
        assertEquals(ListenableWorker.Result.success(), background.submit(worker::doWork).get());

        List<Map<String, String>> pings = CompanyServer.pings();
        // Every queued event is sent in order; one the app queued after the read above is sent after the tap.
        assertTrue(pings.size() >= pingsBefore + queued.size());
        Map<String, String> ping = pings.get(pingsBefore + queued.size() - 1);
        assertEquals(CompanyServer.COMPANY, ping.get("account"));
        assertEquals(item.getMetricName(), ping.get("metric"));
        assertEquals(item.getValueString(), ping.get("value"));
        assertTrue(background.submit(queue::getItems).get().isEmpty());
        background.shutdown();
    }
}
