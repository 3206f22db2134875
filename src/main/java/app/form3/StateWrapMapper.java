/*
 * Wraps a FormField2 from an RxJava stream in a SelectedFormFieldViewModel action.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

final class StateWrapMapper implements Function {
    public static final StateWrapMapper INSTANCE;

    static {
        INSTANCE = new StateWrapMapper();
    }

    StateWrapMapper() {
        super();
    }

    public final FormViewModelBase.Action.SelectedFormFieldViewModel toStateWrapper(FormField2 it) {
        // A null field is rejected here, so the action always carries a non-null FormField2.
        Intrinsics.checkNotNull(it);
        return new FormViewModelBase.Action.SelectedFormFieldViewModel(it);
    }

    @Override
    public Object apply(Object p1) {
        return toStateWrapper((FormField2) p1);
    }
}
