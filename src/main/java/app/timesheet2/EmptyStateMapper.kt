/*
 * Turns every Unit input into the same RunPendingAction value, carrying no data.
 */
package app.timesheet2

internal object EmptyStateMapper : S5.j_2<Unit, TimesheetViewModel.Action.RunPendingAction> {
    override fun apply(it: Unit): TimesheetViewModel.Action.RunPendingAction {
        return TimesheetViewModel.Action.RunPendingAction
    }
}
