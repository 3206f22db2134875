/*
 * Converts an XmlApiResult into a ReloadTimeCards action that hides loading and shows errors,
 * passing the result's errors along; the success flag is never consulted.
 */
package app.timesheet2

import app.forms.SyncApi
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard

internal object MessageStateMapper : S5.j_2<SyncApi.XmlApiResult, TimesheetViewModel.Action.ReloadTimeCards> {
    override fun apply(it: SyncApi.XmlApiResult): TimesheetViewModel.Action.ReloadTimeCards {
        return TimesheetViewModel.Action.ReloadTimeCards(
            showLoading = false,
            showErrors = true,
            errors = it.errors
        )
    }
}
