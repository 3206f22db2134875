/*
 * Reads the envelopeId column of one cursor row; SyncErrorRepository.getEntities uses it for the
 * envelope entity type.
 */
package app.core2;

import android.database.Cursor;

import app.functions.OneArgFunction;
import app.internal.LambdaBase;
import app.util.CursorUtils;
import kotlin.jvm.internal.Intrinsics;

final class EnvelopeIdMapper extends LambdaBase implements OneArgFunction {
    public static final EnvelopeIdMapper INSTANCE = new EnvelopeIdMapper();

    EnvelopeIdMapper() {
        super(1);
    }

    @Override
    public Object apply2(Object o) {
        return map((Cursor) o);
    }

    public final Integer map(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer envelopeId = CursorUtils.getIntOrNull(it, "envelopeId");
        // A null column does not throw here, unlike in the webid mappers: it maps to 0, so a row
        // with no envelope still adds 0 to the list.
        return envelopeId != null ? envelopeId.intValue(): 0;
    }
}
