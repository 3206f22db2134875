/*
 * Picks the list's first notification, throwing NoSuchElementException when the list is empty.
 */
package app.timesheet2

import app.notify.Notifier

private object FirstItemMapper2 : S5.j_2<List<Notifier.Notification>, Notifier.Notification?> {
    override fun apply(it: List<Notifier.Notification>): Notifier.Notification {
        return it.first()
    }
}
