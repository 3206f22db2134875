package app.timesheet2

/**
 * Keeps only the list half of the pair.
 */
internal object PairSecondListMapper : S5.j_2<Pair<*, List<TimesheetItem>>, List<TimesheetItem>> {
    override fun apply(it: Pair<*, List<TimesheetItem>>): List<TimesheetItem> {
        return it.second
    }
}
