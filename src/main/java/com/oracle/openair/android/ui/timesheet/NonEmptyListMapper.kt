/*
 * Maps a list to true when it holds at least one element.
 */
package com.oracle.openair.android.ui.timesheet

import S5.j_2

internal object NonEmptyListMapper : j_2<List<*>, Boolean> {
    override fun apply(it: List<*>): Boolean = it.isNotEmpty()
}
