/*
 * Reads the ticketId alias from a cursor row for the receipt query in
 * SyncErrorRepository.getEntities, using one shared INSTANCE.
 */
package app.core2;

import android.database.Cursor;

import app.functions.OneArgFunction;
import app.internal.LambdaBase;
import app.util.CursorUtils;
import kotlin.jvm.internal.Intrinsics;

final class TicketIdMapper extends LambdaBase implements OneArgFunction {
    public static final TicketIdMapper INSTANCE = new TicketIdMapper();

    TicketIdMapper() {
        super(1);
    }

    @Override
    public Object apply2(Object o) {
        return map((Cursor) o);
    }

    public final Integer map(android.database.Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer ticketId = CursorUtils.getIntOrNull(it, "ticketId");
        // A null ticketId maps to 0 rather than throwing, so such a row still adds an entry to the
        // list.
        return ticketId != null ? ticketId.intValue(): 0;
    }
}
