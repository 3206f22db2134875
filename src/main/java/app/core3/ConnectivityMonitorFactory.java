/*
 * A Provider that builds a new ConnectivityNetworkMonitor on every get(), taking the
 * ConnectivityManager from the injected provider at that moment. create and newInstance are static
 * shortcuts for the same two steps.
 */
package app.core3;

import android.net.ConnectivityManager;

import javax.inject.Provider;

public final class ConnectivityMonitorFactory implements Provider<ConnectivityNetworkMonitor> {
    private final Provider<ConnectivityManager> provider;

    public ConnectivityMonitorFactory(Provider<ConnectivityManager> provider) {
        this.provider = provider;
    }

    @Override
    public ConnectivityNetworkMonitor get() {
        return newInstance(provider.get());
    }

    public static ConnectivityMonitorFactory create(Provider<ConnectivityManager> provider) {
        return new ConnectivityMonitorFactory(provider);
    }

    public static ConnectivityNetworkMonitor newInstance(ConnectivityManager connectivityManager) {
        return new ConnectivityNetworkMonitor(connectivityManager);
    }
}
