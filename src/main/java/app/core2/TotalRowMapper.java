/*
 * Single-argument row mapper that reads the total column by name as a nullable Double;
 * getTotalHours returns 0.0 in place of a null result.
 */
package app.core2;

import android.database.Cursor;

import app.util.CursorUtils;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TotalRowMapper extends Lambda implements Function1 {

	public static final TotalRowMapper INSTANCE = new TotalRowMapper();

	@Override
	public Object S(Object p1) {
		return map((Cursor) p1);
	}

	public final Double map(Cursor readRow) {
		Intrinsics.k(readRow, "$this$readRow");
		return CursorUtils.getDoubleOrNull(readRow, "total");
	}

	TotalRowMapper() {
		super(1);
	}
}
