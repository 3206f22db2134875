/*
 * Joins two lists from an RxJava combination into one SetFormFieldValues action.
 */
package app.form3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.BiFunction;
import java.util.List;

final class ListPairCombiner implements BiFunction {
    public static final ListPairCombiner INSTANCE;

    static {
        INSTANCE = new ListPairCombiner();
    }

    ListPairCombiner() {
        super();
    }

    @Override
    public Object apply(Object a, Object b) {
        return combine((List) a, (List) b);
    }

    public final FormViewModelBase.Action.SetFormFieldValues combine(List state, List fieldValues) {
        Intrinsics.checkNotNull(state);
        Intrinsics.checkNotNull(fieldValues);
        // CollectionsKt.plus builds a new list with the first list's items ahead of the second's,
        // so [a, b] and [c] give [a, b, c]; checkNotNull throws if either input is null.
        return new FormViewModelBase.Action.SetFormFieldValues(CollectionsKt.plus(state, fieldValues));
    }
}
