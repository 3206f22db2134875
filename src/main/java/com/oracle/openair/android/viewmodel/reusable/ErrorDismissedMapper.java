/*
 * Maps each Unit from the error-dismissed input to the shared ErrorDismissed action singleton and
 * ignores the value, so the reducer hides the error dialog.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

final class ErrorDismissedMapper implements Function<Unit, SyncNotificationViewModel.SyncAction.ErrorDismissed> {
    public static final ErrorDismissedMapper INSTANCE = new ErrorDismissedMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.ErrorDismissed apply(Unit value) {
        return SyncNotificationViewModel.SyncAction.ErrorDismissed.INSTANCE;
    }
}
