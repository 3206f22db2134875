/*
 * Passes when any notification's webId equals the timesheet's webId, a null webId counting as -1;
 * a null list throws NullPointerException.
 */
package app.timesheet2

import app.notify.Notifier
import com.oracle.openair.android.model.timesheet.Timesheet

internal object TimesheetContainsCardFilter : S5.l_2<Pair<List<Notifier.Notification>?, Timesheet>> {
    override fun test(it: Pair<List<Notifier.Notification>?, Timesheet>): Boolean {
        val (list, timesheet) = it
        return list!!.any { notification ->
            (notification.webId ?: -1) == timesheet.webId
        }
    }
}
