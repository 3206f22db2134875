/*
 * Maps one cursor row to the Integer in its first column, as a shared singleton row reader for
 * queries that select only an attachment id.
 */
package app.core2;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AttachmentIdMapper extends Lambda implements Function1 {
    public static final AttachmentIdMapper INSTANCE = new AttachmentIdMapper();

    AttachmentIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return readId((Cursor) obj);
    }

    public final Integer readId(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The value is read by position, so the query must list the id column first.
        return it.getInt(0);
    }
}
