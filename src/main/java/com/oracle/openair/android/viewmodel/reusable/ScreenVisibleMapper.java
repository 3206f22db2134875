/*
 * Unboxes each visibility flag sent by onStart and onStop into a ScreenVisible action, which the
 * reducer stores in State to gate refresh commands.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

final class ScreenVisibleMapper implements Function<Boolean, SyncNotificationViewModel.SyncAction.ScreenVisible> {
    public static final ScreenVisibleMapper INSTANCE = new ScreenVisibleMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.ScreenVisible apply(Boolean value) {
        boolean isVisible = value;
        return new SyncNotificationViewModel.SyncAction.ScreenVisible(isVisible);
    }
}
