/*
 * Public entry points that delegate to the package-private ScrollEventsKt and ScrollStateChangesKt
 * and return the observable each one builds.
 */
package scrollevents;

import P5.l_2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewEventsKt {
    public static final l_2 scrollEvents(RecyclerView recyclerView) {
        return ScrollEventsKt.scrollEvents(recyclerView);
    }

    public static final l_2 scrollStateChanges(RecyclerView recyclerView) {
        return ScrollStateChangesKt.scrollStateChanges(recyclerView);
    }
}
