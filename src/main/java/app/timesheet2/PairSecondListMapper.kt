/*
 * Returns the notification list from a pair's second part, discarding the first part entirely.
 */
package app.timesheet2

import app.notify.Notifier

internal object PairSecondListMapper : S5.j_2<Pair<*, List<Notifier.Notification>>, List<Notifier.Notification>> {
    override fun apply(it: Pair<*, List<Notifier.Notification>>): List<Notifier.Notification> {
        return it.second
    }
}
