/*
 * Single-argument row mapper that returns column 0 of the current row as a boxed Integer;
 * queryTimesheetIds relies on it to read the id or webid column.
 */
package app.core2;

import android.database.Cursor;

import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdListRowMapper extends Lambda implements Function1 {

	public static final IdListRowMapper INSTANCE = new IdListRowMapper();

	/**
	 * Untyped entry point: casts its argument to Cursor and delegates to map.
	 */
	@Override
	public Object S(Object p1) {
		return map((Cursor) p1);
	}

	public final Integer map(Cursor it) {
		Intrinsics.k(it, "it");
		return Integer.valueOf(it.getInt(0));
	}

	IdListRowMapper() {
		super(1);
	}
}
