/*
 * Accepts only the statuses 3, 4, 5 and 6; null and every other value yield false.
 */
package com.oracle.openair.android.ui.timesheet

import S5.l_2

internal object ActiveStatusPredicate : l_2<Int?> {
    override fun test(it: Int?): Boolean = it == 6 || it == 5 || it == 4 || it == 3
}
