/*
 * Maps a result row to the integer in its cnt column, which is the alias used by DrawerDatabase's
 * section count query; a single INSTANCE, created when the class loads, serves as the row reader.
 */
package app.drawer;

import database.CursorRow;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

final class CountReader extends o_2 implements l_2 {
	public static final CountReader INSTANCE;

	CountReader() {
		super(1);
	}

	public final Integer readCount(CursorRow row) {
		n_2.k(row, "$this$readRow");
		Integer count = row.getInt("cnt");
		n_2.h(count);
		return count;
	}

	static {
		CountReader reader = new CountReader();
		INSTANCE = reader;
	}

	public Object S(Object row) {
		return this.readCount((CursorRow) row);
	}
}
