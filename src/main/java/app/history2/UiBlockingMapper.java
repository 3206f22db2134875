/*
 * Singleton that checks for null and unboxes a Boolean into a UiBlocking event, applied to the
 * coordinator's UI-blocking stream.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

final class UiBlockingMapper implements S5.j_2 {

    public static final UiBlockingMapper INSTANCE = new UiBlockingMapper();

    public final SyncPresenter.SyncEvent.UiBlocking toUiBlocking(Boolean b) {
        Intrinsics.checkNotNull(b);
        boolean z = b.booleanValue();
        return new SyncPresenter.SyncEvent.UiBlocking(z);
    }

    public Object apply(Object obj) {
        return toUiBlocking((Boolean) obj);
    }


}
