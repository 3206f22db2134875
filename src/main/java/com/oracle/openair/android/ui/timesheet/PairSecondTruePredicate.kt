/*
 * Passes a pair only when its Boolean second value is true.
 */
package com.oracle.openair.android.ui.timesheet

import S5.l_2

internal object PairSecondTruePredicate : l_2<Pair<*, Boolean>> {
    override fun test(it: Pair<*, Boolean>): Boolean = it.second
}
