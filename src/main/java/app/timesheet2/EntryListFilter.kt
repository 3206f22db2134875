/*
 * Keeps only the TimeEntryItem elements of a list of any type, in their order.
 */
package app.timesheet2

private object EntryListFilter : S5.j_2<List<*>, List<TimesheetListItem.TimeEntryItem>> {
    override fun apply(allItems: List<*>): List<TimesheetListItem.TimeEntryItem> {
        return allItems.filterIsInstance<TimesheetListItem.TimeEntryItem>()
    }
}
