/*
 * Takes the error dialog state out of each reduced result, so the view model can push it, without
 * repeats, to its errorDialog output subject.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

final class ErrorDialogStateMapper
        implements Function<SyncNotificationViewModel.TransformResult, SyncNotificationViewModel.ErrorDialogState> {
    public static final ErrorDialogStateMapper INSTANCE = new ErrorDialogStateMapper();

    @Override
    public SyncNotificationViewModel.ErrorDialogState apply(SyncNotificationViewModel.TransformResult it) {
        return it.getState().getErrorDialog();
    }
}
