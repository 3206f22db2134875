/*
 * Cursor-reading function that returns the number of rows in the cursor it is given;
 * TicketRepository.isLoaded passes the shared INSTANCE to queryFirst and treats a count above zero
 * as true.
 */
package app.core2;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountReader extends Lambda implements Function1 {
    public static final CountReader INSTANCE = new CountReader();

    CountReader() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return read((Cursor) o);
    }

    public final Integer read(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        return c.getCount();
    }
}
