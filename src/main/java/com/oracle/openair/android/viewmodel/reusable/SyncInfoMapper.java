/*
 * Wraps each sync info message in a SyncInfo action, whose text the reducer writes into the shown
 * progress dialog and into the stored progress title.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

final class SyncInfoMapper implements Function<String, SyncNotificationViewModel.SyncAction.SyncInfo> {
    public static final SyncInfoMapper INSTANCE = new SyncInfoMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.SyncInfo apply(String value) {
        return new SyncNotificationViewModel.SyncAction.SyncInfo(value);
    }
}
