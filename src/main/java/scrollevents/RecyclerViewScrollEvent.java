/*
 * Immutable record of one onScrolled callback: the RecyclerView plus its horizontal and vertical
 * deltas. Equality and hashing cover all three, so two scrolls of the same view with equal dx and
 * dy compare equal.
 */
package scrollevents;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewScrollEvent {
    private final int dx;
    private final int dy;
    private final RecyclerView view;

    public RecyclerViewScrollEvent(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "view");
        this.view = recyclerView;
        this.dx = dx;
        this.dy = dy;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecyclerViewScrollEvent)) {
            return false;
        }
        RecyclerViewScrollEvent recyclerViewScrollEvent = (RecyclerViewScrollEvent) other;
        return Intrinsics.areEqual(this.view, recyclerViewScrollEvent.view) && this.dx == recyclerViewScrollEvent.dx && this.dy == recyclerViewScrollEvent.dy;
    }

    public int hashCode() {
        RecyclerView recyclerView = this.view;
        // The null guard yields 0 for a missing view, although the constructor already rejects
        // null.
        return ((((recyclerView != null ? recyclerView.hashCode() : 0) * 31) + Integer.hashCode(this.dx)) * 31) + Integer.hashCode(this.dy);
    }

    public String toString() {
        return "RecyclerViewScrollEvent(view=" + this.view + ", dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
