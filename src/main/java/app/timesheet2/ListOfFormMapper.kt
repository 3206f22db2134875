/*
 * Maps a TimesheetItem to the list held in its cardsState property.
 */
package app.timesheet2

private object ListOfFormMapper : S5.j_2<TimesheetItem, List<TimesheetItem>> {
    override fun apply(it: TimesheetItem): List<TimesheetItem> {
        return it.cardsState
    }
}
