/*
 * Pulls the one-time command list out of each reduced result; the list is usually empty, and
 * ProgressOutputMapper then flattens it into single emissions.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class OneTimeCommandsMapper implements
        Function<SyncNotificationViewModel.TransformResult, List<SyncNotificationViewModel.OneTimeCommand>> {
    public static final OneTimeCommandsMapper INSTANCE = new OneTimeCommandsMapper();

    @Override
    public List<SyncNotificationViewModel.OneTimeCommand> apply(SyncNotificationViewModel.TransformResult it) {
        return it.getOneTimeCommands();
    }
}
