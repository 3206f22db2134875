/*
 * Turns a string into the RejectMode constant with exactly that name; any other string, including
 * a case mismatch, makes valueOf throw IllegalArgumentException.
 */
package com.oracle.openair.android.ui.timesheet

import S5.j_2
import app.timesheet.edit.RejectMode

internal object EnumParser : j_2<String, RejectMode> {
    override fun apply(it: String): RejectMode = java.lang.Enum.valueOf(RejectMode::class.java, it)
}
