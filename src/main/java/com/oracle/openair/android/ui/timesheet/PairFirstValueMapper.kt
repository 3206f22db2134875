/*
 * Extracts the TimeEntryTab from a pair's first slot, whatever the second holds.
 */
package com.oracle.openair.android.ui.timesheet

import S5.j_2
import app.timesheet2.TimeEntryTab

internal object PairFirstValueMapper : j_2<Pair<TimeEntryTab, *>, TimeEntryTab> {
    override fun apply(it: Pair<TimeEntryTab, *>): TimeEntryTab = it.first
}
