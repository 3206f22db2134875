/*
 * Checks under Robolectric that the sync notification view model handles the network going down
 * and coming back, with nothing reaching RxJava's error handler. The test collects RxJava errors,
 * signs in against the company server and takes the activity's SyncNotificationViewModel. It
 * switches the active network's capabilities to none, then to internet plus validated, idling
 * after each change. It ends by checking the model's connectivity value and that no error arrived.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.openair.android.viewmodel.reusable.SyncNotificationViewModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.CompanyServer;

/**
 * The network coming back while signed in: the sync screen state refreshes the attachments off the
 * main thread (no "Database access on the main thread" reaches it) and then shows the network as up.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkBackOnlineTest {

    @Test
    public void theNetworkComingBackIsHandledOffTheMainThread() throws Exception {
        // A copy-on-write list, since errors may be added from RxJava's threads while the test
        // thread reads it.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Errors RxJava cannot deliver go to this list instead of to the default handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        try (AutoCloseable server = StartRunner.startServer()) {
            String baseUrl = CompanyServer.start(0);
            Activity activity = StartRunner.launch();
            StartRunner.signIn(baseUrl);
            SyncNotificationViewModel sync = new ViewModelProvider((FragmentActivity) activity).get(SyncNotificationViewModel.class);
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            // Going offline first makes the next change a transition back online.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
            idle();
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            idle();

            assertEquals(Boolean.TRUE, sync.getOutput().getNetworkConnectivityAvailable().getValue());
            // An empty list prints as "[]", so any error collected fails here with its text shown.
            assertEquals("[]", errors.toString());
        } finally {
            // Restores RxJava's default hooks, so the handler does not outlive this test.
            RxJavaPlugins.reset();
        }
    }

    // The refresh runs on a background thread; its result is published on the main one.
    private static void idle() throws InterruptedException {
        // Twenty rounds of idling plus 50 ms sleeps give the background thread about a second to
        // post its result.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
