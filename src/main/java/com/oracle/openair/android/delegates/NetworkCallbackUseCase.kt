/*
 * Tracks whether the device has usable connectivity and publishes it as a boolean through the
 * network availability status of syncNotificationUseCase. registerLifecycle attaches this object
 * to a Lifecycle. onStart registers a ConnectivityManager callback for VPN, Wi-Fi or cellular
 * networks, onStop unregisters it, and onResume posts the current state again. Every callback
 * event and refreshNetworkState recompute the value with isConnected from the active network, not
 * from the network passed to the callback.
 */
package com.oracle.openair.android.delegates

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import javax.inject.Singleton
import k9.NetworkStateObserver
import k9.SyncNotificationUseCase

@Singleton
class NetworkCallbackUseCase(
    context: Context,
    private val syncNotificationUseCase: SyncNotificationUseCase
) :
    NetworkStateObserver, DefaultLifecycleObserver {

    /**
     * A single instance is kept so that unregisterNetworkCallback in onStop removes the same
     * object that onStart registered.
     */
    private val networkCallback = createNetworkCallback()
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // The posted value comes from the active network, so an event about some other
                // matching network still reports the state of the default connection.
                syncNotificationUseCase.status().networkAvailability().post(isConnected())
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                syncNotificationUseCase.status().networkAvailability().post(isConnected())
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                syncNotificationUseCase.status().networkAvailability().post(isConnected())
            }

            override fun onUnavailable() {
                super.onUnavailable()
                syncNotificationUseCase.status().networkAvailability().post(isConnected())
            }
        }
    }

    /**
     * A network with any one of these transports matches the request.
     */
    private fun buildNetworkRequest(): NetworkRequest {
        return NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Registration and removal are paired by onStart and onStop, so callbacks only arrive
        // between them.
        connectivityManager.registerNetworkCallback(buildNetworkRequest(), networkCallback)
    }

    // Non-VPN networks must be validated; over a VPN the active network info decides.
    override fun isConnected(): Boolean {
        var result = false
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network or no capabilities for it, result stays false.
        capabilities?.let {
            result = when {
                // Without the VPN exception, a network only counts once the system has validated
                // it, e.g. a Wi-Fi network without validation posts false.
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) -> {
                    val currentNetworkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    currentNetworkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ?: false
                }

                else -> {
                    connectivityManager.activeNetworkInfo?.isConnected ?: false
                }

            }
        }

        return result
    }

    override fun refreshNetworkState() {
        syncNotificationUseCase.status().networkAvailability().post(isConnected())
    }

    override fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Changes that happened while the callback was unregistered are picked up here.
        refreshNetworkState()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
