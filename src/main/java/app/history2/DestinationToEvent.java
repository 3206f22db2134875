/*
 * Singleton that wraps a non-null Destination from the Input stream in a DestinationChanged event;
 * a null argument fails the check before construction.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

final class DestinationToEvent implements S5.j_2 {

    public static final DestinationToEvent INSTANCE = new DestinationToEvent();

    public final SyncPresenter.SyncEvent.DestinationChanged toDestinationChanged(SyncPresenter.Destination f) {
        Intrinsics.checkNotNull(f);
        return new SyncPresenter.SyncEvent.DestinationChanged((SyncPresenter.Destination) f);
    }

    public Object apply(Object obj) {
        return toDestinationChanged((SyncPresenter.Destination) obj);
    }


}
