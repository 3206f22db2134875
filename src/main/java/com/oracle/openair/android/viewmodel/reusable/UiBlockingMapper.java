/*
 * Unboxes each UI-blocking flag into a UiBlocking action; the view model applies
 * distinctUntilChanged before this mapper, so repeated equal flags never reach the reducer.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

final class UiBlockingMapper implements Function<Boolean, SyncNotificationViewModel.SyncAction.UiBlocking> {
    public static final UiBlockingMapper INSTANCE = new UiBlockingMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.UiBlocking apply(Boolean value) {
        boolean isBlocking = value;
        return new SyncNotificationViewModel.SyncAction.UiBlocking(isBlocking);
    }
}
