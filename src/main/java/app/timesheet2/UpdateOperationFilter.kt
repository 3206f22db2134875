/*
 * Passes a pair only when its first part is the Update operation.
 */
package app.timesheet2

import app.notify.Notifier

internal object UpdateOperationFilter : S5.l_2<Pair<Notifier.Operation, *>> {
    override fun test(it: Pair<Notifier.Operation, *>): Boolean {
        return it.first == Notifier.Operation.Update
    }
}
