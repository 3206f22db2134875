/*
 * Wraps one PropertiesHolder in a single-element list inside a ResetForm action, so each stream
 * item resets the form with exactly that holder.
 */
package app.form3;

import kotlin.collections.CollectionsKt;
import app.model2.PropertiesHolder;
import io.reactivex.rxjava3.functions.Function;

final class ValueWrapMapper implements Function {
    public static final ValueWrapMapper INSTANCE;

    static {
        INSTANCE = new ValueWrapMapper();
    }

    ValueWrapMapper() {
        super();
    }

    public final FormViewModelBase.Action.ResetForm wrapValue(PropertiesHolder with) {
        return new FormViewModelBase.Action.ResetForm(CollectionsKt.listOf(with));
    }

    @Override
    public Object apply(Object p1) {
        return wrapValue((PropertiesHolder) p1);
    }
}
