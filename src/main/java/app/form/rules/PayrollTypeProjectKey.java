/*
 * Pulls the selected project id out of the form's field states. It finds the customer_project
 * state and returns the second element of its unwrapped Pair as an Integer, or null when the
 * state, its field or the Pair is absent. The lookup matches CategoryProjectKey and
 * TimeTypeProjectKey, and FormFieldRules uses this INSTANCE as the key for payroll-type limits.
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

final class PayrollTypeProjectKey extends Lambda implements Function1 {
    public static final PayrollTypeProjectKey INSTANCE = new PayrollTypeProjectKey();

    PayrollTypeProjectKey() {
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
                    // The cast requires the Pair's second element to be an Integer; the first
                    // element is ignored.
                    return (Integer) projectPair.getSecond();
                }
            }
        }
        return null;
    }
}
