/*
 * Converts a field's boolean value into its negation as a JSON primitive; the shared instance
 * serves as a one-argument converter function.
 */
package app.entity.fields;

import app.model2.Field2;

import com.google.gson.JsonPrimitive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BillableInverter
        extends Lambda
        implements Function1 {
    public static final BillableInverter instance = new BillableInverter();

    BillableInverter() {
        super(1);
    }

    public final JsonPrimitive toInvertedBoolean(Field2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The unwrapped value must be a Boolean or null; null yields null instead of a primitive,
        // and true becomes false.
        Boolean billable = (Boolean) it.getUnwrappedValue();
        return billable != null ? new JsonPrimitive(Boolean.valueOf(!billable.booleanValue())) : null;
    }

    @Override
    public Object invoke(Object field) {
        return toInvertedBoolean((Field2) field);
    }
}
