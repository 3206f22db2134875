/*
 * Shared, stateless two-argument rule, reached through INSTANCE, that decides whether the minutes
 * field gets a value request. It looks up the minutes field state in the list and returns null
 * when that state is absent or already marked modified; otherwise it returns a request carrying
 * the string "0".
 */
package app.form.rules;

import app.form2.FormFieldRestrictionRequest;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MinutesDefaultState extends Lambda implements Function2 {
    public static final MinutesDefaultState INSTANCE = new MinutesDefaultState();

    MinutesDefaultState() {
        super(2);
    }

    public final FormFieldRestrictionRequest createRequest(PropertiesHolder PropertiesHolder, List fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        FormFieldState fieldState = FieldStateLookup.findFieldState(fields, FieldKey.minutes);
        if (fieldState == null || fieldState.isModified()) {
            return null;
        }
        return new FormFieldRestrictionRequest(null, null, false, null, "0", null, null, null, null, null, null, false, false, null, 16367, null);
    }

    /**
     * The untyped entry point casts its arguments, so a non-List second argument fails with
     * ClassCastException, while a null first argument passes through unchecked.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return createRequest((PropertiesHolder) obj, (List) obj2);
    }
}
