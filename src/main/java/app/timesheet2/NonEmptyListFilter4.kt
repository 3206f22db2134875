/*
 * Accepts a TimesheetItem list exactly when it holds one or more elements.
 */
package app.timesheet2

private object NonEmptyListFilter4 : S5.l_2<List<TimesheetItem>> {
    override fun test(it: List<TimesheetItem>): Boolean {
        return it.isNotEmpty()
    }
}
