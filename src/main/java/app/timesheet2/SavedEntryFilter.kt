/*
 * Keeps only the TimeCardItem elements of a mixed list, dropping everything else, order preserved.
 */
package app.timesheet2

private object SavedEntryFilter : S5.j_2<List<*>, List<TimesheetListItem.TimeCardItem>> {
    override fun apply(allItems: List<*>): List<TimesheetListItem.TimeCardItem> {
        return allItems.filterIsInstance<TimesheetListItem.TimeCardItem>()
    }
}
