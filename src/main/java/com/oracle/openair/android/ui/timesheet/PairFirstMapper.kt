/*
 * Extracts the TimeEntryTab from a pair's first slot, discarding the second.
 */
package com.oracle.openair.android.ui.timesheet

import S5.j_2
import app.timesheet2.TimeEntryTab

internal object PairFirstMapper : j_2<Pair<TimeEntryTab, Any>, TimeEntryTab> {
    override fun apply(it: Pair<TimeEntryTab, Any>): TimeEntryTab = it.first
}
