/*
 * A stateless row mapper used through INSTANCE that returns the current row's id column as a
 * nullable Integer, leaving the cursor where it is.
 */
package app.core2;

import android.database.Cursor;

import app.util.CursorUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the ticket id by column name; the caller drops null results.
 */
final class TicketLocalIdMapper extends Lambda implements Function1 {
    public static final TicketLocalIdMapper INSTANCE = new TicketLocalIdMapper();

    TicketLocalIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Cursor argument throws ClassCastException; a null one fails the null check in
        // readId.
        return readId((Cursor) obj);
    }

    public final Integer readId(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        // Returns null for a NULL id, and getTicketIds filters those out.
        return CursorUtils.getIntOrNull(c, "id");
    }
}
