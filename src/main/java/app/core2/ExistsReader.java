/*
 * Maps a cursor to true when it holds at least one row and to false when it is empty;
 * TicketRepository.isVisible uses the shared INSTANCE to test whether a ticket with a given webid
 * is stored.
 */
package app.core2;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExistsReader extends Lambda implements Function1 {
    public static final ExistsReader INSTANCE = new ExistsReader();

    ExistsReader() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return read((Cursor) o);
    }

    public final Boolean read(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getCount() > 0);
    }
}
