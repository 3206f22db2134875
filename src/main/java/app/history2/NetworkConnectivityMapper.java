/*
 * Singleton that unboxes each Boolean from the network state stream into a
 * NetworkConnectivityAvailable event; a null element would throw while unboxing.
 */
package app.history2;

final class NetworkConnectivityMapper implements S5.j_2 {

    public static final NetworkConnectivityMapper INSTANCE = new NetworkConnectivityMapper();

    public final SyncPresenter.SyncEvent.NetworkConnectivityAvailable toNetworkConnectivity(boolean isAvailable) {
        return new SyncPresenter.SyncEvent.NetworkConnectivityAvailable(isAvailable);
    }

    public Object apply(Object obj) {
        boolean available = ((Boolean) obj).booleanValue();
        return toNetworkConnectivity(available);
    }


}
