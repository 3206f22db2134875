/*
 * Returns each command list unchanged as an Iterable after a null check, so the view model can
 * flatten each fold result's commands into its commands stream.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ListToIterableMapper implements S5.j_2 {
    public static final ListToIterableMapper INSTANCE = new ListToIterableMapper();

    public final Iterable mapToIterable(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    @Override
    public Object apply(Object obj) {
        return mapToIterable((List) obj);
    }
}
