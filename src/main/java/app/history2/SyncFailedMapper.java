/*
 * Singleton that builds SyncFailed from a Pair, taking the first element as the message and the
 * second as the title.
 */
package app.history2;

import kotlin.Pair;

final class SyncFailedMapper implements S5.j_2 {

    public static final SyncFailedMapper INSTANCE = new SyncFailedMapper();

    public final SyncPresenter.SyncEvent.SyncFailed toSyncFailed(Pair l) {
        return new SyncPresenter.SyncEvent.SyncFailed((String) l.getFirst(), (String) l.getSecond());
    }

    public Object apply(Object obj) {
        return toSyncFailed((Pair) obj);
    }


}
