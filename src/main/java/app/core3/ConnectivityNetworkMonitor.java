/*
 * Implements NetworkGateway on top of ConnectivityManager. isConnected reads the capabilities of
 * the active network and passes them to hasUsableCapabilities. registerCallback and
 * unregisterCallback hand the caller's NetworkCallback straight to the manager for default-network
 * updates. Callers must pass the same callback object to unregisterCallback that they registered,
 * because the manager identifies the registration by that object.
 */
package app.core3;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityNetworkMonitor implements NetworkGateway {
    private final ConnectivityManager connectivityManager;

    public ConnectivityNetworkMonitor(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }

    /**
     * @return true if default network has Capabilities:
     * NET_CAPABILITY_VALIDATED and NET_CAPABILITY_INTERNET
     */
    @Override
    public boolean isConnected() {
        // With no active network, or none whose capabilities can be read, the capabilities are
        // null and the result is false.
        return hasUsableCapabilities(
                this.connectivityManager
                .getNetworkCapabilities(this.connectivityManager.getActiveNetwork()));
    }

    /**
     * registers NetworkCallback
     */
    @Override
    public void registerCallback(
            final ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        this.connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * @return true if provided NetworkCapabilities networkCapabilities have:
     * NET_CAPABILITY_VALIDATED and NET_CAPABILITY_INTERNET
     */
    @Override
    public boolean hasUsableCapabilities(final NetworkCapabilities networkCapabilities) {
        if (networkCapabilities == null) {
            return false;
        }

        // Both capabilities must be present, so a network that advertises INTERNET but has not
        // been validated, such as one behind a captive portal, still gives false.
        return networkCapabilities
                           .hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
               networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * unregisters NetworkCallback
     */
    @Override
    public void unregisterCallback(
            final ConnectivityManager.NetworkCallback networkCallback) {

        Intrinsics.checkNotNullParameter(networkCallback,
                                                       "networkCallback");
        this.connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
