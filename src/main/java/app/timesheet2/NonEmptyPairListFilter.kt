/*
 * Passes a list of item-and-notification pairs only when it has at least one pair.
 */
package app.timesheet2

import app.notify.Notifier

private object NonEmptyPairListFilter : S5.l_2<List<Pair<TimesheetItem, Notifier.Notification?>>> {
    override fun test(it: List<Pair<TimesheetItem, Notifier.Notification?>>): Boolean {
        return it.isNotEmpty()
    }
}
