package app.core;

/**
 * Ordering strategies for rows.
 */
public enum RowSortMode {
    sortByCp,
    sortEmptyAndFilledSeparatelyByCP,
    sortOnlyFilledByTE,
    preserveRowsOrdering;

    /**
     * Holds every constant in declaration order.
     */
    private static final r6.a_2 entries = r6.b_2.a(values());
}
