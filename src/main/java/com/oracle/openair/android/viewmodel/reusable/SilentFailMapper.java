/*
 * Unboxes the silent-fail flag into a SilentFail action; while the stored flag is true, sync
 * failures only hide progress instead of showing an error.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

final class SilentFailMapper implements Function<Boolean, SyncNotificationViewModel.SyncAction.SilentFail> {
    public static final SilentFailMapper INSTANCE = new SilentFailMapper();

    @Override
    public SyncNotificationViewModel.SyncAction.SilentFail apply(Boolean value) {
        boolean isSilent = value;
        return new SyncNotificationViewModel.SyncAction.SilentFail(isSilent);
    }
}
