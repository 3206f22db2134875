/*
 * Yields the same three-marker group for any section, one group per section in the section
 * upsert's VALUES list, matching the type, position and expanded values bound for it.
 */
package app.drawer;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

final class SectionPlaceholder extends o_2 implements l_2 {
	public static final SectionPlaceholder INSTANCE;

	SectionPlaceholder() {
		super(1);
	}

	public final CharSequence placeholder(DrawerSection it) {
		n_2.k(it, "it");
		return " (?, ?, ?) ";
	}

	static {
		SectionPlaceholder placeholder = new SectionPlaceholder();
		INSTANCE = placeholder;
	}

	public Object S(Object section) {
		return this.placeholder((DrawerSection)section);
	}
}
