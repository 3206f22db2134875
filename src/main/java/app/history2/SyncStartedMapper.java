/*
 * Singleton that ignores its Unit input and always returns the SyncStarted singleton, which the
 * reducer handles.
 */
package app.history2;

import kotlin.Unit;

final class SyncStartedMapper implements S5.j_2 {

    public static final SyncStartedMapper INSTANCE = new SyncStartedMapper();

    public final SyncPresenter.SyncEvent.SyncStarted toSyncStarted(Unit v) {
        return SyncPresenter.SyncEvent.SyncStarted.INSTANCE;
    }

    public Object apply(Object obj) {
        return toSyncStarted((Unit) obj);
    }


}
