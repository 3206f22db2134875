/*
 * Reads the updated column of the current row as a Date through CursorUtils.getDateOrNull, so a
 * null column comes back null; TicketRepository.getDateAt uses the shared INSTANCE when looking up
 * a ticket by webid.
 */
package app.core2;

import android.database.Cursor;

import java.util.Date;

import app.util.CursorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdatedDateReader extends Lambda implements Function1 {
    public static final UpdatedDateReader INSTANCE = new UpdatedDateReader();

    UpdatedDateReader() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return read((Cursor) o);
    }

    public final Date read(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CursorUtils.getDateOrNull(it, "updated");
    }
}
