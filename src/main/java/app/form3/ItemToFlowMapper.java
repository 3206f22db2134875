/*
 * Maps a FormViewModelState to its resetNewForm pair, so an RxJava stream of states becomes a
 * stream of those pairs.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

final class ItemToFlowMapper implements Function {
    public static final ItemToFlowMapper INSTANCE;

    static {
        INSTANCE = new ItemToFlowMapper();
    }

    ItemToFlowMapper() {
        super();
    }

    public final Pair flowOf(FormViewModelBase.FormViewModelState formViewModelState) {
        // Rejects a null state before the pair is read.
        Intrinsics.checkNotNullParameter(formViewModelState, "it");
        return formViewModelState.getResetNewForm();
    }

    @Override
    public Object apply(Object p1) {
        return flowOf((FormViewModelBase.FormViewModelState) p1);
    }
}
