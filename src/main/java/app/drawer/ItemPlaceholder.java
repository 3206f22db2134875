/*
 * Yields the same three-marker group for any item, one group per item in the item upsert's VALUES
 * list, matching the three values bound for it: type, sectionType and position.
 */
package app.drawer;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

final class ItemPlaceholder extends o_2 implements l_2 {
	public static final ItemPlaceholder INSTANCE;

	ItemPlaceholder() {
		super(1);
	}

	public final CharSequence placeholder(DrawerItem it) {
		n_2.k(it, "it");
		return " (?, ?, ?) ";
	}

	static {
		ItemPlaceholder placeholder = new ItemPlaceholder();
		INSTANCE = placeholder;
	}

	public Object S(Object item) {
		return this.placeholder((DrawerItem)item);
	}
}
