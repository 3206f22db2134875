/*
 * Two Robolectric tests check sync scheduling through WorkManager. The first starts the device
 * environment through StartRunner and takes the UpdateController from the Koin container that
 * ServiceLocator holds. It runs the controller on a separate thread, then queries WorkManager's
 * unique work by name for the periodic and one-time requests. Each request must carry the worker's
 * class name as a tag. The second test runs a full sync as a signed-in user against a started
 * server and checks that the periodic request is still enqueued afterwards. The unique work names
 * must match the scheduler's strings exactly, or the queries return empty lists.
 */
package app.sync3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.core.UpdateController;
import app.di.ServiceLocator;
import app.start.StartRunner;

import com.oracle.openair.android.core.worker.SynchronizationWorker;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After sign-in the app's sync trigger (the use case the sign-in view model runs) schedules the
 * synchronization worker: the periodic request and a one-time request, each with the sync type the
 * worker reads. A sync's end schedules the periodic request again.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncSchedulingTest {
    @Test
    public void theSyncTriggerSchedulesTheSynchronizationWorker() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // On a device androidx.startup's provider starts WorkManager with the app; the start plays that part.
        StartRunner.startDevice();
        // The lookup passes the Kotlin class with a null qualifier and null parameters, so it asks
        // the container for its single UpdateController binding.
        UpdateController trigger = ServiceLocator.INSTANCE.getKoin()
                .get(JvmClassMappingKt.getKotlinClass(UpdateController.class), null, null);

        // The sign-in view model runs the trigger off the main thread (it reads flags from the
        // database): ScheduleUpdate, then RunUpdate.
        Thread signIn = new Thread(() -> {
            trigger.setEnabled(true);
            trigger.runUpdate();
        });
        // join waits until both calls have returned, so the queries below see what they enqueued.
        // An exception thrown on that thread is not rethrown here; it would show only as failing
        // counts.
        signIn.start();
        signIn.join();

        WorkManager work = WorkManager.getInstance(context);
        // get() blocks on the returned future until WorkManager answers the query.
        List<WorkInfo> periodic = work.getWorkInfosForUniqueWork("SyncScheduler Periodic sync request").get();
        assertEquals(1, periodic.size());
        // WorkManager tags every request with its worker's class name, and that tag is how the
        // test ties each request to SynchronizationWorker.
        assertTrue(periodic.get(0).getTags().contains(SynchronizationWorker.class.getName()));
        List<WorkInfo> once = work.getWorkInfosForUniqueWork("SynchronizationScheduler One Time sync request").get();
        assertEquals(1, once.size());
        assertTrue(once.get(0).getTags().contains(SynchronizationWorker.class.getName()));
    }

    /** A signed-in user's sync, at its end, leaves the periodic sync enqueued. */
    @Test
    public void aSyncLeavesThePeriodicSyncEnqueued() throws Exception {
        // try-with-resources closes the server even when an assertion fails, so the next test does
        // not find it still running.
        try (AutoCloseable server = StartRunner.startServer()) {
            StartRunner.signedIn();
            // Only a result of 0 lets the test go on to check the schedule.
            assertEquals("the sync's error code", 0, StartRunner.sync());
            List<WorkInfo> periodic = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosForUniqueWork("SyncScheduler Periodic sync request").get();
            assertEquals(1, periodic.size());
            // ENQUEUED rather than RUNNING or SUCCEEDED: after a run, a periodic request goes back
            // to waiting for its next interval.
            assertEquals(WorkInfo.State.ENQUEUED, periodic.get(0).getState());
        }
    }
}
