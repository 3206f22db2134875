/*
 * Reads column 0 of a row as an Integer. isAttached uses it for the envelope's waiting column,
 * where only a value of 1 counts as waiting.
 */
package app.core2;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WaitingMapper extends Lambda implements Function1 {
    public static final WaitingMapper INSTANCE = new WaitingMapper();

    WaitingMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return readWaiting((Cursor) obj);
    }

    public final Integer readWaiting(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getInt(0);
    }
}
