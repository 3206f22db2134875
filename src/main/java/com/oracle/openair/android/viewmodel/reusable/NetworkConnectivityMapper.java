/*
 * Unboxes each connectivity flag into a NetworkConnectivityAvailable action, so a null Boolean
 * throws on unboxing; a false flag makes the reducer hide the progress dialog.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

final class NetworkConnectivityMapper
        implements Function<Boolean, SyncNotificationViewModel.SyncAction.NetworkConnectivityAvailable> {
    public static final NetworkConnectivityMapper INSTANCE = new NetworkConnectivityMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.NetworkConnectivityAvailable apply(Boolean value) {
        boolean isAvailable = value;
        return new SyncNotificationViewModel.SyncAction.NetworkConnectivityAvailable(isAvailable);
    }
}
