/*
 * Checks whether two lists of time entry web ids hold the same ids, ignoring their order.
 */
package app.timecard.util;

import java.util.List;

/**
 * Compares the time entry web ids of two time cards.
 */
public final class TimeEntryComparison {
    private TimeEntryComparison() {
    }

    /**
     * True when both lists hold the same ids, in any order.
     */
    public static boolean matches(List first, List second) {
        // Duplicates are not counted: [1, 1, 2] and [1, 2, 2] have the same size and contain each
        // other, so they match.
        return first.size() == second.size() && first.containsAll(second) && second.containsAll(first);
    }
}
