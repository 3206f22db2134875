/*
 * One call returns the whole default layout; implementers choose its contents.
 */
package app.drawer;

import java.util.List;

/**
 * The drawer sections, with their items, that a fresh database starts with.
 */
public interface DrawerSectionProvider {
	List<DrawerSection> sections();
}
