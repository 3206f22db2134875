/*
 * Maps a TimesheetItem to its cards list, returned as held.
 */
package app.timesheet2

private object ItemsMapper : S5.j_2<TimesheetItem, List<TimesheetItem>> {
    override fun apply(it: TimesheetItem): List<TimesheetItem> {
        return it.cards
    }
}
