/*
 * Flattens a result's command list into an Observable that emits each command in list order, so
 * every command reaches the oneTimeCommands subject separately. An empty list completes at once
 * and adds nothing to the flatMap.
 */
package com.oracle.openair.android.viewmodel.reusable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class ProgressOutputMapper implements Function<List<SyncNotificationViewModel.OneTimeCommand>,
        ObservableSource<SyncNotificationViewModel.OneTimeCommand>> {
    public static final ProgressOutputMapper INSTANCE = new ProgressOutputMapper();

    @Override
    public ObservableSource<SyncNotificationViewModel.OneTimeCommand> apply(
            List<SyncNotificationViewModel.OneTimeCommand> it) {
        return Observable.fromIterable(it);
    }
}
