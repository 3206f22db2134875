/*
 * A linear scan for the first occurrence of an id, then one step in the given direction; every
 * element must be a Number.
 */
package app.common;

import java.util.List;

/**
 * Finds the id next to a given id in an ordered id list.
 */
public final class AdjacentIdFinder {
    public static final AdjacentIdFinder INSTANCE = new AdjacentIdFinder();

    private AdjacentIdFinder() {
    }

    /**
     * The id at the given offset (-1 before, 1 after) from id in ids, or -1 when id is not in the
     * list or the offset leads out of it.
     */
    public final int find(List ids, int id, int direction) {
        for (int index = 0; index < ids.size(); index++) {
            if (((Number) ids.get(index)).intValue() == id) {
                int target = index + direction;
                // With ids [4, 7, 9]: id 7 and 1 give 9, id 7 and -1 give 4, id 9 and 1 give -1.
                return target >= 0 && target < ids.size() ? ((Number) ids.get(target)).intValue() : -1;
            }
        }
        return -1;
    }
}
