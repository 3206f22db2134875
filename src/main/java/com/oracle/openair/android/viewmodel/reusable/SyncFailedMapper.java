/*
 * Builds a SyncFailed action from a raw Pair, casting the first element as the message and the
 * second as the title; a non-String element throws ClassCastException.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

final class SyncFailedMapper implements Function<Pair, SyncNotificationViewModel.SyncAction.SyncFailed> {
    public static final SyncFailedMapper INSTANCE = new SyncFailedMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.SyncFailed apply(Pair pair) {
        return new SyncNotificationViewModel.SyncAction.SyncFailed((String) pair.getFirst(),
                (String) pair.getSecond());
    }
}
