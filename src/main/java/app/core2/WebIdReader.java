/*
 * Reads the first column of the current row as an int; TicketRepository.getIdAt selects webid as
 * that column to turn a local id into a webid.
 */
package app.core2;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WebIdReader extends Lambda implements Function1 {
    public static final WebIdReader INSTANCE = new WebIdReader();

    WebIdReader() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return read((Cursor) o);
    }

    public final Integer read(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getInt(0);
    }
}
