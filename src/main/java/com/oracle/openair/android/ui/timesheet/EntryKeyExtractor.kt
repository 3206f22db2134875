/*
 * Maps editing info to the DropTarget held in its mode property, passed through unchanged.
 */
package com.oracle.openair.android.ui.timesheet

import S5.j_2
import app.timesheet2.TimesheetContract.TimesheetEditingInfo
import app.timesheet2.TimesheetViewModel.DropTarget

internal object EntryKeyExtractor : j_2<TimesheetEditingInfo, DropTarget> {
    override fun apply(it: TimesheetEditingInfo): DropTarget = it.mode
}
