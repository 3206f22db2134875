/*
 * Singleton that wraps a non-null message string in a GettingSessionFailed event; an empty message
 * passes through and the reducer replaces it later.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

final class GettingSessionFailedMapper implements S5.j_2 {

    public static final GettingSessionFailedMapper INSTANCE = new GettingSessionFailedMapper();

    public final SyncPresenter.SyncEvent.GettingSessionFailed toGettingSessionFailed(String it) {
        Intrinsics.checkNotNull(it);
        return new SyncPresenter.SyncEvent.GettingSessionFailed((String) it);
    }

    public Object apply(Object obj) {
        return toGettingSessionFailed((String) obj);
    }


}
