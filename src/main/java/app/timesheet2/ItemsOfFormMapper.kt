/*
 * Maps a TimesheetItem to its timeEntriesForEditing list, returned unchanged.
 */
package app.timesheet2

private object ItemsOfFormMapper : S5.j_2<TimesheetItem, List<TimesheetItem>> {
    override fun apply(it: TimesheetItem): List<TimesheetItem> {
        return it.timeEntriesForEditing
    }
}
