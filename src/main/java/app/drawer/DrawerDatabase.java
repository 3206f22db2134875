/*
 * Persists the drawer layout in two tables, DrawerSection and DrawerItem, through BaseRepository
 * queries. seedDefaultsIfEmpty counts section rows and, if there are none, writes the provider's
 * default sections through saveSections. saveSections upserts the sections first, then the items
 * of every section in one batch. loadSections reads all items first and hands them to
 * DrawerSectionReader, which attaches each item to the section that shares its sectionType.
 */
package app.drawer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import l6.s_2;

import database.BaseRepository;
import app.query.Query;

import y6.n_2;

public final class DrawerDatabase extends BaseRepository implements DrawerStore {
	/**
	 * Source of the default layout, consulted only when seeding.
	 */
	private final DrawerSectionProvider dataSource;

	public DrawerDatabase(DrawerSectionProvider drawerDataSource) {
		super();
		n_2.k(drawerDataSource, "drawerDataSource");
		dataSource = drawerDataSource;
	}

	/**
	 * A null count and a zero count are both treated as empty, so either leads seedDefaultsIfEmpty
	 * to write the defaults.
	 */
	private final boolean hasSections() {
		Integer count = (Integer) this.readRow((Query) (new Query.RawQuery("SELECT COUNT(*) as cnt FROM DrawerSection;")), CountReader.INSTANCE);
		return count != null && count > 0;
	}

	/**
	 * Only the section table is counted, so item rows play no part in the decision to seed.
	 */
	public void seedDefaultsIfEmpty() {
		if (!this.hasSections()) {
			List defaultDataSource = dataSource.sections();
			this.saveSections(defaultDataSource);
		}
	}

	/**
	 * Removes every row from both tables, so the next seedDefaultsIfEmpty call writes the defaults
	 * again.
	 */
	public void clearAll() {
		this.execute((Query) (new Query.RawQuery("DELETE FROM DrawerSection;")));
		this.execute((Query) (new Query.RawQuery("DELETE FROM DrawerItem;")));
	}

	public List loadSections() {
		// Items are read before sections because each section object is built from this complete
		// list.
		List allItems = this.readItems();
		return this.readDataSet((Query) (new Query.RawQuery("SELECT position, expanded, type FROM DrawerSection ORDER BY position;")), new DrawerSectionReader(allItems));
	}

	public void saveSections(List sections) {
		n_2.k(sections, "sections");
// 1. Placeholders and parameters for the sections
		String valuesSection = s_2.h0(sections, (CharSequence) ",", (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, SectionPlaceholder.INSTANCE, 30, (Object) null);
		ArrayList section = new ArrayList();
		Iterator sectionKey = sections.iterator();

		// Each section adds three parameters in the CTE's column order, so the four default
		// sections give 12 values, which must line up with one (?, ?, ?) group per section.
		while (sectionKey.hasNext()) {
			DrawerSection item = (DrawerSection) sectionKey.next();

			// Parameter order: (type, position, expanded)
			s_2.C((Collection) section, s_2.p((Object) item.getType().getCode(), (Object) item.getPosition(), (Object) item.isExpanded()));
		}
// 2. Upsert the sections
		Object sectionUpsert =
			(new Query.ParamQuery("\n            WITH new (type, position, expanded) AS ( VALUES " + valuesSection + " )\n            INSERT OR REPLACE INTO DrawerSection (type, position, expanded)\n            SELECT new.type, new.position, new.expanded\n            FROM new\n            LEFT JOIN DrawerSection AS old ON new.type = old.type;\n            ", section));
		// INSERT OR REPLACE makes a new row that clashes with a unique key of the table replace
		// the old row instead of aborting the statement.
		this.execute((Query) sectionUpsert);
		// Each section's item list is collected in section order, and only the item placeholder
		// text is built from these lists, with ItemPlaceholder.
		Collection allItems = (Collection) (new ArrayList(s_2.w(sections, 10)));
		Iterator sectionIterator = sections.iterator();

		while (sectionIterator.hasNext()) {
			DrawerSection it = (DrawerSection) sectionIterator.next();
			allItems.add(it.getItems());
		}

		List flatItems = s_2.y((List) allItems);
		String values = s_2.h0(flatItems, (CharSequence) ",", (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, ItemPlaceholder.INSTANCE, 30, (Object) null);
		// The same per-section lists are gathered again to produce the bound values, so the values
		// follow the same order as the placeholders.
		Collection itemLists = (Collection) (new ArrayList(s_2.w(sections, 10)));
		Iterator sectionIter = sections.iterator();

		while (sectionIter.hasNext()) {
			DrawerSection current = (DrawerSection) sectionIter.next();
			itemLists.add(current.getItems());
		}

		Iterable itemsToSave = s_2.y((List) itemLists);
		Object itemParams = (Collection) (new ArrayList());
		Iterator itemIterator = itemsToSave.iterator();

		// Each item contributes its type code, its section type code and its position, which is
		// the column order named in the item CTE.
		while (itemIterator.hasNext()) {
			DrawerItem drawerItem = (DrawerItem) itemIterator.next();
			s_2.C((Collection) itemParams, s_2.p((Object) drawerItem.getType().getCode(), (Object) drawerItem.getSectionType().getCode(), (Object) drawerItem.getPosition()));
		}

// 3. Upsert the items
		Object itemUpsert =
			(new Query.ParamQuery("\n            WITH new (type, sectionType, position) AS ( VALUES " + values + " )\n            INSERT OR REPLACE INTO DrawerItem (type, sectionType, position)\n            SELECT new.type, new.sectionType, new.position\n            FROM new\n            LEFT JOIN DrawerItem AS old ON new.type = old.type;\n            ", (List) itemParams));
		this.execute((Query) itemUpsert);
	}

	private final List readItems() {
		// There is no ORDER BY here; DrawerSectionReader sets the item order within each section.
		return this.readDataSet((Query) (new Query.RawQuery("SELECT position, type, sectionType FROM DrawerItem;")), DrawerItemReader.INSTANCE);
	}
}
