/*
 * Maps each Unit from the sync-requested stream to the SyncRequested singleton, which yields an
 * OpenSyncCommand when a server and login are present.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

final class SyncRequestedMapper implements Function<Unit, SyncNotificationViewModel.SyncAction.SyncRequested> {
    public static final SyncRequestedMapper INSTANCE = new SyncRequestedMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.SyncRequested apply(Unit value) {
        return SyncNotificationViewModel.SyncAction.SyncRequested.INSTANCE;
    }
}
