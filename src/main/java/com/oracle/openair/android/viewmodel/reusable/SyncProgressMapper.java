/*
 * Copies the progress value and full-sync flag from a model SyncProgress event into the view
 * model's SyncProgress action; only full syncs show the value as determinate progress.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

import app.model2.SyncProgress;

final class SyncProgressMapper
        implements Function<SyncProgress, SyncNotificationViewModel.SyncAction.SyncProgress> {
    public static final SyncProgressMapper INSTANCE = new SyncProgressMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.SyncProgress apply(SyncProgress event) {
        return new SyncNotificationViewModel.SyncAction.SyncProgress(event.getProgress(), event.isFullSync());
    }
}
