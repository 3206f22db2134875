package app.drawer;

import java.util.Comparator;

/**
 * Orders items by ascending position only; equal positions compare as equal.
 */
public final class ItemPositionComparator implements Comparator {
	public final int compare(Object a, Object b) {
		return n6.a_2.d(((DrawerItem)a).getPosition(), ((DrawerItem)b).getPosition());
	}
}
