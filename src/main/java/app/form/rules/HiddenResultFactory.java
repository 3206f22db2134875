/*
 * Provides one shared callback that returns the same restriction request for any input; the
 * currency rule uses it to hide that field when the company is not multi-currency.
 */
package app.form.rules;

import java.util.List;

import app.form2.FormFieldRestrictionRequest;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The class holds no state, so INSTANCE is reused for every form. super(2) declares the lambda's
 * arity for its two parameters.
 */
final class HiddenResultFactory extends Lambda<FormFieldRestrictionRequest> implements Function2<PropertiesHolder, List<? extends FormFieldState>, FormFieldRestrictionRequest> {
    public static final HiddenResultFactory INSTANCE = new HiddenResultFactory();

    HiddenResultFactory() {
        super(2);
    }

    @Override
    public FormFieldRestrictionRequest invoke(PropertiesHolder properties, List fields) {
        // Only the field-state list is checked for null, and both inputs are otherwise ignored.
        // The fourth argument is TRUE here, where the other rules pass FALSE.
        Intrinsics.checkNotNullParameter(fields, "<anonymous parameter 1>");
        return new FormFieldRestrictionRequest(
                null,
                null,
                false,
                Boolean.TRUE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                16375,
                null);
    }
}
