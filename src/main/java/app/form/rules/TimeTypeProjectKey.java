/*
 * Returns the project id selected in the form. It locates the customer_project field state and
 * takes the second element of that field's unwrapped Pair as an Integer. A missing state, field or
 * Pair gives null. FormFieldRules uses the shared INSTANCE as the key for limiting time types by
 * project.
 */
package app.form.rules;

import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FieldListUtil;
import app.model2.FormFieldState;
import kotlin.Pair;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class TimeTypeProjectKey extends Lambda implements Function1 {
    public static final TimeTypeProjectKey INSTANCE = new TimeTypeProjectKey();

    TimeTypeProjectKey() {
        super(1);
    }

    @Override
    public Object S(Object obj) {
        return extractProjectId((List) obj);
    }

    public final Integer extractProjectId(List fields) {
        Intrinsics.k(fields, "fields");
        FormFieldState projectState = (FormFieldState) FieldListUtil.find(fields, FieldKey.customer_project);
        if (projectState != null) {
            Field2 projectField = projectState.getField();
            if (projectField != null) {
                Pair projectPair = (Pair) projectField.getUnwrappedValue();
                if (projectPair != null) {
                    // Only the Pair's second element is read, and it must be an Integer for this
                    // cast to succeed.
                    return (Integer) projectPair.getSecond();
                }
            }
        }
        return null;
    }
}
