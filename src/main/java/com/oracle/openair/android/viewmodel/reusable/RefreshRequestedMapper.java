/*
 * Maps each Unit from the refresh-requested stream to the RefreshRequested singleton; the reducer
 * turns it into a RefreshCommand only while the screen is visible.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

final class RefreshRequestedMapper implements Function<Unit, SyncNotificationViewModel.SyncAction.RefreshRequested> {
    public static final RefreshRequestedMapper INSTANCE = new RefreshRequestedMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.RefreshRequested apply(Unit value) {
        return SyncNotificationViewModel.SyncAction.RefreshRequested.INSTANCE;
    }
}
