/*
 * Turns a session-failure message string from the input subject into a GettingSessionFailed
 * action; the reducer substitutes a default message when the string is empty.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

final class GettingSessionFailedMapper
        implements Function<String, SyncNotificationViewModel.SyncAction.GettingSessionFailed> {
    public static final GettingSessionFailedMapper INSTANCE = new GettingSessionFailedMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.GettingSessionFailed apply(String value) {
        return new SyncNotificationViewModel.SyncAction.GettingSessionFailed(value);
    }
}
