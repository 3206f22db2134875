/*
 * Enumerates the four row sort modes that TimesheetStatus.getSortMode can report.
 */
package app.core;

public enum RowSortMode {
    sortByCp,
    sortEmptyAndFilledSeparatelyByCP,
    sortOnlyFilledByTE,
    preserveRowsOrdering;

    private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());
}
