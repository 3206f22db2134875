/*
 * Wraps a Destination from the screen's destinationChanged input into a DestinationChanged action
 * for the view model's merged action stream, using one shared stateless INSTANCE.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

final class DestinationChangedMapper implements
        Function<SyncNotificationViewModel.Destination, SyncNotificationViewModel.SyncAction.DestinationChanged> {
    public static final DestinationChangedMapper INSTANCE = new DestinationChangedMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.DestinationChanged apply(SyncNotificationViewModel.Destination value) {
        return new SyncNotificationViewModel.SyncAction.DestinationChanged(value);
    }
}
