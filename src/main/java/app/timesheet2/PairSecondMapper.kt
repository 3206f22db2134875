/*
 * Returns the TimesheetItem in a pair's second part, dropping the first.
 */
package app.timesheet2

private object PairSecondMapper : S5.j_2<Pair<*, TimesheetItem>, TimesheetItem> {
    override fun apply(it: Pair<*, TimesheetItem>): TimesheetItem {
        return it.second
    }
}
