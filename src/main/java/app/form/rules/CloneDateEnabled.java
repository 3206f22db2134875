/*
 * Provides a stateless, shared resolver shaped like CloneAmountEnabled. Whatever the properties
 * and field states, resolve builds an identical restriction request whose first argument is
 * Boolean.TRUE, and invoke casts its two untyped arguments and forwards them.
 */
package app.form.rules;

import app.form2.FormFieldRestrictionRequest;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import kotlin.jvm.functions.Function2;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CloneDateEnabled extends Lambda implements Function2 {
    public static final CloneDateEnabled INSTANCE = new CloneDateEnabled();

    CloneDateEnabled() {
        super(2);
    }

    public final FormFieldRestrictionRequest resolve(PropertiesHolder properties, List<FormFieldState> list) {
        Intrinsics.k(list, "<anonymous parameter 1>");
        return new FormFieldRestrictionRequest(Boolean.TRUE, null, false, null, null, null, null, null, null, null, null, false, false, null, 16382, null);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return resolve((PropertiesHolder) obj, (List<FormFieldState>) obj2);
    }
}
