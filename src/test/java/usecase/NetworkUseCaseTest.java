/*
 * Robolectric test of NetworkUseCase driven through a fake NetworkGateway that records the
 * callback the use case registers and the one it unregisters. The test sets the fake's connected
 * flag before invoking each callback method, so each state expected in the stream matches what
 * isConnected returns at that moment. It then checks the whole sequence and that stop hands back
 * the same callback.
 */
package usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.List;

import app.core3.NetworkGateway;
import io.reactivex.rxjava3.observers.TestObserver;

/** The network state follows the system's callbacks only between start and stop. */
@RunWith(RobolectricTestRunner.class)
public class NetworkUseCaseTest {

    @Test
    public void reportsTheNetworkWhileStartedAndLetsGoOfTheCallbackOnStop() {
        FakeGateway gateway = new FakeGateway();
        gateway.connected = true;
        NetworkUseCase useCase = new NetworkUseCase(gateway);
        TestObserver<Object> states = new TestObserver<>();
        // Subscribing before onStart lets the observer record the state sent on start, the first
        // true in the sequence.
        useCase.getStateStream().subscribe(states);

        // The cast gives the null a LifecycleOwner type for the call.
        useCase.onStart((LifecycleOwner) null);
        ConnectivityManager.NetworkCallback callback = gateway.callback;
        // ShadowNetwork.newInstance builds a Network with net id 1 to pass into the callbacks.
        Network network = ShadowNetwork.newInstance(1);
        gateway.connected = false;
        callback.onLost(network);
        gateway.connected = true;
        callback.onAvailable(network);
        useCase.onStop((LifecycleOwner) null);

        // Three values: the state read at start, then one per callback, each matching the
        // connected flag set just before it.
        states.assertValues(true, false, true);
        assertSame(callback, gateway.unregistered);
        assertNull(gateway.callback);
    }

    private static final class FakeGateway implements NetworkGateway {
        boolean connected;
        ConnectivityManager.NetworkCallback callback;
        ConnectivityManager.NetworkCallback unregistered;

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public void registerCallback(ConnectivityManager.NetworkCallback networkCallback) {
            callback = networkCallback;
        }

        @Override
        public boolean hasUsableCapabilities(NetworkCapabilities networkCapabilities) {
            // Any non-null capabilities count as usable in the fake.
            return networkCapabilities != null;
        }

        @Override
        public void unregisterCallback(ConnectivityManager.NetworkCallback networkCallback) {
            unregistered = networkCallback;
            // Clearing callback shows that unregistering happened, not only which callback it
            // received.
            callback = null;
        }
    }
}
