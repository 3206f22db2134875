/*
 * Returns the first component of a pair, cast to Pair. In BaseListFragment's long-click chain,
 * this turns ((position, items), anyItemsToSelect) into the (position, items) pair the subscriber
 * reads.
 */
package app.ui.list;

import S5.j_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class SecondSelector implements j_2 {
    public static final SecondSelector INSTANCE = new SecondSelector();

    SecondSelector() {}

    public final Pair<?, ?> secondOf(Pair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Pair) it.getFirst();
    }

    @Override
    public Object apply(Object p) {
        return secondOf((Pair) p);
    }
}
