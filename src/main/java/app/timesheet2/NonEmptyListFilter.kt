/*
 * Passes a notification list only when it has at least one element.
 */
package app.timesheet2

import app.notify.Notifier

private object NonEmptyListFilter : S5.l_2<List<Notifier.Notification>> {
    override fun test(it: List<Notifier.Notification>): Boolean {
        return it.isNotEmpty()
    }
}
