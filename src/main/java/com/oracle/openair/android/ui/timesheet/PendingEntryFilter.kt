/*
 * Passes a pair only when its editing info has a selectedCount above zero and is not rejecting; a
 * count of 0 always fails.
 */
package com.oracle.openair.android.ui.timesheet

import S5.l_2
import app.timesheet2.TimesheetContract.TimesheetEditingInfo

internal object PendingEntryFilter : l_2<Pair<*, TimesheetEditingInfo>> {
    override fun test(it: Pair<*, TimesheetEditingInfo>): Boolean =
        it.second.selectedCount > 0 && !it.second.isRejecting
}
