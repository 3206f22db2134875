package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

import sync.SyncProgressEvent;

final class SyncProgressMapper
        implements Function<SyncProgressEvent, SyncNotificationViewModel.SyncAction.SyncProgress> {
    public static final SyncProgressMapper INSTANCE = new SyncProgressMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.SyncProgress apply(SyncProgressEvent event) {
        return new SyncNotificationViewModel.SyncAction.SyncProgress(event.getProgress(), event.isFullSync());
    }
}
