/*
 * Turns one DrawerItem row into a DrawerItem. It reads the position, type and sectionType columns
 * that readItems selects, then maps the two stored codes back to NavigationScreen and HomeTab
 * through their lookups. A single INSTANCE is shared.
 */
package app.drawer;

import database.CursorRow;

import app.model.NavigationScreen;
import app.model.HomeTab;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

final class DrawerItemReader extends o_2 implements l_2 {
	public static final DrawerItemReader INSTANCE;

	DrawerItemReader() {
		super(1);
	}

	public final DrawerItem readItem(CursorRow row) {
		n_2.k(row, "$this$readDataSet");
		Integer itemPosition = row.getInt("position");
		n_2.h(itemPosition);
		int position = itemPosition;
		NavigationScreen.ScreenLookup screenLookup = NavigationScreen.lookup;
		Integer typeCode = row.getInt("type");
		n_2.h(typeCode);
		// The code that saveSections stored from getCode is turned back into the screen here.
		NavigationScreen itemType = screenLookup.fromCode(typeCode);
		HomeTab.TabLookup tabLookup = HomeTab.lookup;
		Integer sectionCode = row.getInt("sectionType");
		n_2.h(sectionCode);
		HomeTab sectionType = tabLookup.fromCode(sectionCode);
		return new DrawerItem(position, itemType, sectionType);
	}

	static {
		DrawerItemReader reader = new DrawerItemReader();
		INSTANCE = reader;
	}

	public Object S(Object row) {
		return this.readItem((CursorRow) row);
	}
}
