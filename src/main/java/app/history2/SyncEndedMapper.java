/*
 * Singleton that ignores its Unit input and always returns the SyncEnded singleton, which the
 * reducer handles.
 */
package app.history2;

import kotlin.Unit;

final class SyncEndedMapper implements S5.j_2 {

    public static final SyncEndedMapper INSTANCE = new SyncEndedMapper();

    public final SyncPresenter.SyncEvent.SyncEnded toSyncEnded(Unit v) {
        return SyncPresenter.SyncEvent.SyncEnded.INSTANCE;
    }

    public Object apply(Object obj) {
        return toSyncEnded((Unit) obj);
    }


}
