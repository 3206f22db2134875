/*
 * Takes the progress dialog state out of each reduced result; the view model drops repeats before
 * pushing it to its progressDialog output subject.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

final class ProgressDialogStateMapper
        implements Function<SyncNotificationViewModel.TransformResult, SyncNotificationViewModel.ProgressDialogState> {
    public static final ProgressDialogStateMapper INSTANCE = new ProgressDialogStateMapper();

    @Override
    public SyncNotificationViewModel.ProgressDialogState apply(SyncNotificationViewModel.TransformResult it) {
        return it.getState().getProgressDialog();
    }
}
