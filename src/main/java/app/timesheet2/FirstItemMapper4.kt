/*
 * Yields the leading pair of a TimesheetItem and optional notification; calling it on an empty
 * list throws NoSuchElementException.
 */
package app.timesheet2

import app.notify.Notifier

private object FirstItemMapper4 : S5.j_2<List<Pair<TimesheetItem, Notifier.Notification?>>, Pair<TimesheetItem, Notifier.Notification?>> {
    override fun apply(it: List<Pair<TimesheetItem, Notifier.Notification?>>): Pair<TimesheetItem, Notifier.Notification?> {
        return it.first()
    }
}
