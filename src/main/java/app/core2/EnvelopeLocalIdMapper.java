/*
 * A stateless cursor-to-id function shared through INSTANCE; it reads the current row only and
 * never moves the cursor.
 */
package app.core2;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the first column as the local envelope id.
 */
final class EnvelopeLocalIdMapper extends Lambda implements Function1 {
    public static final EnvelopeLocalIdMapper INSTANCE = new EnvelopeLocalIdMapper();

    EnvelopeLocalIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return readId((Cursor) obj);
    }

    /**
     * Column 0 whatever its name, so the id must be the query's first selected column.
     */
    public final Integer readId(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A SQL NULL is read as 0 by getInt.
        return it.getInt(0);
    }
}
