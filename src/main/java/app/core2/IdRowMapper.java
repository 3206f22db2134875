/*
 * Single-argument row mapper that returns column 0 of the current row as a boxed Integer;
 * countTimesheets uses it to read a local id.
 */
package app.core2;

import android.database.Cursor;

import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdRowMapper extends Lambda implements Function1 {

	public static final IdRowMapper INSTANCE = new IdRowMapper();

	@Override
	public Object S(Object p1) {
		return map((Cursor) p1);
	}

	public final Integer map(Cursor it) {
		Intrinsics.k(it, "it");
		return Integer.valueOf(it.getInt(0));
	}

	IdRowMapper() {
		super(1);
	}
}
