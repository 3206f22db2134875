package app.form3;

import app.kotlin.internal.Intrinsics;
import app.kotlin.tuples.Pair2;
import app.rx.functions.Function;

final class ItemToFlowMapper implements Function {
    public static final ItemToFlowMapper INSTANCE;

    static {
        INSTANCE = new ItemToFlowMapper();
    }

    ItemToFlowMapper() {
        super();
    }

    /**
     * Returns the state's resetNewForm pair as is; a null state fails the parameter check before
     * the getter runs.
     */
    public final Pair2 flowOf(FormViewModelBase.FormViewModelState formViewModelState) {
        Intrinsics.checkNotNullParameter(formViewModelState, "it");
        return formViewModelState.getResetNewForm();
    }

    @Override
    public Object apply(Object p1) {
        return flowOf((FormViewModelBase.FormViewModelState) p1);
    }
}
