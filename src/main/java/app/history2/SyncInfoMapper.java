/*
 * Singleton that wraps a non-null info message in a SyncInfo event, which the reducer turns into
 * the new progress title.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

final class SyncInfoMapper implements S5.j_2 {

    public static final SyncInfoMapper INSTANCE = new SyncInfoMapper();

    public final SyncPresenter.SyncEvent.SyncInfo toSyncInfo(String it) {
        Intrinsics.checkNotNull(it);
        return new SyncPresenter.SyncEvent.SyncInfo((String) it);
    }

    public Object apply(Object obj) {
        return toSyncInfo((String) obj);
    }


}
