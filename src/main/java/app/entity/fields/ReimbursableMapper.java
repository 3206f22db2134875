/*
 * Maps a status field's localized text to a reimbursable flag as a JSON primitive: "R" gives true,
 * "N" gives false, and anything else, including null, gives null.
 */
package app.entity.fields;

import app.model2.Field2;

import com.google.gson.JsonPrimitive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReimbursableMapper
        extends Lambda
        implements Function1 {
    public static final ReimbursableMapper instance = new ReimbursableMapper();

    ReimbursableMapper() {
        super(1);
    }

    /**
     * The shared instance is the converter for the status key; a null result still becomes a pair
     * whose value is null.
     */
    public final JsonPrimitive toReimbursableValue(Field2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String status = it.getLocalizedValue();
        JsonPrimitive result;
        if (Intrinsics.areEqual(status, "R")) {
            result = new JsonPrimitive(Boolean.TRUE);
        } else if (Intrinsics.areEqual(status, "N")) {
            result = new JsonPrimitive(Boolean.FALSE);
        } else {
            result = (JsonPrimitive) null;
        }

        return result;
    }

    @Override
    public Object invoke(Object field) {
        return toReimbursableValue((Field2) field);
    }
}
