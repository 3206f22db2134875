/*
 * Builds one DrawerSection per section row and attaches items from a list read beforehand, keeping
 * those whose sectionType equals the row's HomeTab and sorting them by position. loadSections
 * creates a fresh reader, holding the full item list, for each load.
 */
package app.drawer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import l6.s_2;

import database.CursorRow;

import app.model.HomeTab;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

final class DrawerSectionReader extends o_2 implements l_2 {
	/**
	 * Holds every item from the DrawerItem table and is scanned once per section row, so items
	 * whose section type matches no section row are left out.
	 */
	final List items;

	DrawerSectionReader(List items) {
		super(1);
		this.items = items;
	}

	public final DrawerSection readSection(CursorRow row) {
		n_2.k(row, "$this$readDataSet");
		HomeTab.TabLookup tabLookup = HomeTab.lookup;
		Integer typeCode = row.getInt("type");
		n_2.h(typeCode);
		HomeTab type = tabLookup.fromCode(typeCode);
		Iterable allItems = (Iterable)this.items;
		Collection matching = (Collection)(new ArrayList());

		Object element;
		Iterator iterator;
		for(iterator = allItems.iterator(); iterator.hasNext(); ) {
			element = iterator.next();
			if (((DrawerItem)element).getSectionType() == type) {
				matching.add(element);
			}
		}

		// Example: matching items at positions 2, 0 and 1 come back ordered 0, 1, 2.
		List sortedItems = s_2.w0((Iterable)matching, (Comparator)(new ItemPositionComparator()));
		Integer positionValue = row.getInt("position");
		n_2.h(positionValue);
		int position = positionValue;
		// The expanded column holds the value that saveSections bound from isExpanded.
		Boolean expanded = row.getBoolean("expanded");
		n_2.h(expanded);
		return new DrawerSection(position, expanded, type, sortedItems);
	}

	public Object S(Object row) {
		return this.readSection((CursorRow)row);
	}
}
