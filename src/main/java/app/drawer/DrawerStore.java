/*
 * Contract for storing the drawer layout, implemented by DrawerDatabase: load, save, seed defaults
 * when empty, and clear.
 */
package app.drawer;

import java.util.List;

public interface DrawerStore {
	public abstract List loadSections();

	public abstract void saveSections(List sections);

	public abstract void seedDefaultsIfEmpty();

	public abstract void clearAll();

}
