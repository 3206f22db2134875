/*
 * Orders DrawerItem objects by ascending position, so positions 3 and 1 put 1 first;
 * DrawerSectionReader sorts each section's items with it.
 */
package app.drawer;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemPositionComparator implements Comparator {
	public final int compare(Object a, Object b) {
		return ComparisonsKt.compareValues(((DrawerItem)a).getPosition(), ((DrawerItem)b).getPosition());
	}
}
