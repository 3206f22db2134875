/*
 * Ignores the incoming pair entirely and always yields a ReloadTimeCards action with loading shown
 * and errors suppressed.
 */
package app.timesheet2

import app.notify.Notifier

internal object DefaultStateMapper2 : S5.j_2<Pair<*, *>, TimesheetViewModel.Action.ReloadTimeCards> {
    override fun apply(it: Pair<*, *>): TimesheetViewModel.Action.ReloadTimeCards {
        return TimesheetViewModel.Action.ReloadTimeCards(
            showLoading = true,
            showErrors = false
        )
    }
}
