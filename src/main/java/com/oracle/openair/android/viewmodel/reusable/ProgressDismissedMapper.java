/*
 * Maps each Unit from the progress-dismissed sync stream to the ProgressDismissed singleton, which
 * the reducer matches by identity and answers by hiding the progress dialog.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

final class ProgressDismissedMapper
        implements Function<Unit, SyncNotificationViewModel.SyncAction.ProgressDismissed> {
    public static final ProgressDismissedMapper INSTANCE = new ProgressDismissedMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.ProgressDismissed apply(Unit value) {
        return SyncNotificationViewModel.SyncAction.ProgressDismissed.INSTANCE;
    }
}
