/*
 * Builds a new ScrollEventObservable for the given RecyclerView; nothing is attached until a
 * subscription reaches p0.
 */
package scrollevents;

import P5.l_2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

abstract class ScrollEventsKt {
    public static final l_2 scrollEvents(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "$this$scrollEvents");
        return new ScrollEventObservable(recyclerView);
    }
}
