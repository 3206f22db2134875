/*
 * Builds a DateInterval from the date_start and date_end columns of a row. getAllAttachments uses
 * it to list the date ranges of envelopes.
 */
package app.core2;

import android.database.Cursor;

import app.model2.DateInterval;
import app.util.CursorUtils;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DateRangeMapper extends Lambda implements Function1 {
    public static final DateRangeMapper INSTANCE = new DateRangeMapper();

    DateRangeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return readDateRange((Cursor) obj);
    }

    public final DateInterval readDateRange(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Date dateOrNull = CursorUtils.getDateOrNull(it, "date_start");
        Date dateOrNull2 = CursorUtils.getDateOrNull(it, "date_end");
        // A row missing either date maps to null instead of an interval with one open end. The
        // caller removes these nulls with filterNotNull.
        if (dateOrNull == null || dateOrNull2 == null) {
            return null;
        }
        return new DateInterval(dateOrNull, dateOrNull2);
    }
}
