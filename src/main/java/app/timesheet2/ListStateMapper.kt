/*
 * Wraps the notification list from a pair's second half in a DeleteNotification action, ignoring
 * the first half.
 */
package app.timesheet2

import app.notify.Notifier

internal object ListStateMapper : S5.j_2<Pair<*, List<Notifier.Notification>>, TimesheetViewModel.Action.DeleteNotification> {
    override fun apply(it: Pair<*, List<Notifier.Notification>>): TimesheetViewModel.Action.DeleteNotification {
        return TimesheetViewModel.Action.DeleteNotification(it.second)
    }
}
