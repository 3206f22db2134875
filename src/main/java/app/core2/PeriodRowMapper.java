/*
 * Single-argument row mapper that turns the starts and ends columns, read by name, into a
 * DateInterval for getAllTimesheets.
 */
package app.core2;

import android.database.Cursor;

import app.model2.DateInterval;
import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

final class PeriodRowMapper extends Lambda implements Function1 {

	public static final PeriodRowMapper INSTANCE = new PeriodRowMapper();

	@Override
	public Object S(Object p1) {
		return map((Cursor) p1);
	}

	public final DateInterval map(Cursor it) {
		Intrinsics.k(it, "it");
		Date begin = CursorUtils.getDbDate(it, "starts");
		Date end = CursorUtils.getDbDate(it, "ends");
		// A row missing either date maps to null instead of a half-filled interval, and
		// getAllTimesheets drops such rows with filterNotNull.
		if (begin == null || end == null) {
			return null;
		}
		return new DateInterval(begin, end);
	}

	PeriodRowMapper() {
		super(1);
	}
}
