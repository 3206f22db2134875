/*
 * Extracts the TimeEntryEditData from a pair's second slot, ignoring whatever the first holds.
 */
package com.oracle.openair.android.ui.timesheet

import S5.j_2
import app.timesheet2.TimeEntryEditData

internal object PairSecondMapper : j_2<Pair<Any, TimeEntryEditData>, TimeEntryEditData> {
    override fun apply(it: Pair<Any, TimeEntryEditData>): TimeEntryEditData = it.second
}
