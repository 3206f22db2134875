/*
 * Singleton that hands a non-null command list to P5.l_2.T, which SyncPresenter uses through K to
 * feed commands to its output.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ListToObservable implements S5.j_2 {

    public static final ListToObservable INSTANCE = new ListToObservable();

    public final P5.o_2 toObservable(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        var observable = P5.l_2.T(it);
        return observable;
    }

    public Object apply(Object obj) {
        return toObservable((List) obj);
    }


}
