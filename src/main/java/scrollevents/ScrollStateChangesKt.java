/*
 * Builds a new ScrollStateObservable for the given RecyclerView; no listener is added before a
 * subscription reaches p0.
 */
package scrollevents;

import P5.l_2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

abstract class ScrollStateChangesKt {
    public static final l_2 scrollStateChanges(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "$this$scrollStateChanges");
        return new ScrollStateObservable(recyclerView);
    }
}
