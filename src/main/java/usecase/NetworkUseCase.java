/*
 * Tracks whether the default network is usable and publishes it through a serialized
 * BehaviorSubject seeded with the gateway's current answer. A ConnectivityManager callback pushes
 * each change. The callback is registered with the gateway only between onStart and onStop of the
 * observed lifecycle. The registered flag keeps registering and unregistering paired, so neither
 * happens twice. getStateStream drops repeated values, so a subscriber gets the latest state and
 * then only real changes.
 */
package usecase;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.LifecycleBinding;
import app.core3.NetworkGateway;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The network use case: whether the default network is usable, now and as a stream. The stream
 * follows the system's network callbacks while the lifecycle it observes is started.
 */
public final class NetworkUseCase implements LifecycleBinding, DefaultLifecycleObserver {
    private final NetworkGateway gateway;
    /**
     * Serialized so that the network callbacks and onStart can call onNext from different threads.
     */
    private final Subject<Boolean> available;
    private androidx.lifecycle.i_2 lifecycle;
    private boolean registered;

    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            available.onNext(gateway.isConnected());
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
            // A change of capabilities can make a connected network unusable, so this asks the
            // gateway about the new capabilities instead of its connection state.
            available.onNext(gateway.hasUsableCapabilities(capabilities));
        }

        @Override
        public void onLost(@NonNull Network network) {
            available.onNext(false);
        }
    };

    public NetworkUseCase(NetworkGateway gateway) {
        this.gateway = gateway;
        this.available = BehaviorSubject.createDefault(gateway.isConnected()).toSerialized();
    }

    @Override
    public boolean isActive() {
        return gateway.isConnected();
    }

    /** The current state first, then each change. */
    @Override
    public P5.l_2 getStateStream() {
        return P5.l_2.of(available.distinctUntilChanged());
    }

    public P5.l_2 observeNetworkAvailable() {
        return getStateStream();
    }

    /** Follows the network while this lifecycle is started; a later call replaces it. */
    @Override
    public void observe(androidx.lifecycle.i_2 owner) {
        if (lifecycle != null) {
            lifecycle.d(this);
        }
        lifecycle = owner;
        owner.a(this);
    }

    @Override
    public void dispose() {
        // Clearing the field means a second dispose touches no lifecycle. unregister does nothing
        // when the callback is not registered.
        if (lifecycle != null) {
            lifecycle.d(this);
            lifecycle = null;
        }
        unregister();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (!registered) {
            gateway.registerCallback(callback);
            registered = true;
        }
        // The state is read again on every start, so a change missed while stopped is published at
        // once.
        available.onNext(gateway.isConnected());
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        unregister();
    }

    private void unregister() {
        if (registered) {
            gateway.unregisterCallback(callback);
            registered = false;
        }
    }
}
