/*
 * Declares connectivity checks and default-network callback registration, which
 * ConnectivityNetworkMonitor implements on top of ConnectivityManager.
 */
package app.core3;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public interface NetworkGateway {
    boolean isConnected();

    void registerCallback(ConnectivityManager.NetworkCallback networkCallback);

    boolean hasUsableCapabilities(NetworkCapabilities networkCapabilities);

    void unregisterCallback(ConnectivityManager.NetworkCallback networkCallback);
}
