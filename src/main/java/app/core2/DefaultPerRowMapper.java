/*
 * Two-argument row mapper that ignores its int argument and reads the default_per_row column by
 * name, with an empty string as the fallback value; buildFilterIds uses it to list stored
 * settings.
 */
package app.core2;

import android.database.Cursor;

import app.util.CursorUtils;
import kotlin.jvm.functions.Function2;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultPerRowMapper extends Lambda implements Function2 {

	public static final DefaultPerRowMapper INSTANCE = new DefaultPerRowMapper();


	public final String invoke(int p1, Cursor cursor) {
		Intrinsics.k(cursor, "c");
		return CursorUtils.getStringOr(cursor, "default_per_row", "");
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		// Bridge entry point: unboxes the first argument from Number and casts the second to
		// Cursor.
		return invoke(((Number) p1).intValue(), (Cursor) p2);
	}

	DefaultPerRowMapper() {
		super(2);
	}
}
