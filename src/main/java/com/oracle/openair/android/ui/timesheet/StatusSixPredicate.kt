/*
 * True only for the status 6; null and any other value give false.
 */
package com.oracle.openair.android.ui.timesheet

import S5.l_2

internal object StatusSixPredicate : l_2<Int?> {
    override fun test(it: Int?): Boolean = it == 6
}
