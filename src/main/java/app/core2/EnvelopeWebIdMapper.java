/*
 * A stateless row mapper used through INSTANCE: invoke casts its argument to Cursor and returns
 * the webid of the current row, boxed.
 */
package app.core2;

import android.database.Cursor;

import app.util.CursorUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the webid column by name, so the query must select a column with that name.
 */
final class EnvelopeWebIdMapper extends Lambda implements Function1 {
    public static final EnvelopeWebIdMapper INSTANCE = new EnvelopeWebIdMapper();

    EnvelopeWebIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Cursor throws ClassCastException here.
        return readWebId((Cursor) obj);
    }

    public final Integer readWebId(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns null when webid is NULL, so callers must check for null.
        return CursorUtils.getIntOrNull(it, "webid");
    }
}
