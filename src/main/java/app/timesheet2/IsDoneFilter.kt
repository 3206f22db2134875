/*
 * Passes an XmlApiResult only when its success flag is true, rejecting failed results.
 */
package app.timesheet2

import app.forms.SyncApi
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard

internal object IsDoneFilter : S5.l_2<SyncApi.XmlApiResult> {
    override fun test(it: SyncApi.XmlApiResult): Boolean {
        return it.success
    }
}
