package com.oracle.openair.android.ui.timesheet

import S5.j_2

// Replaces the third value of the triple with the pair's second value.
internal object TimeEntryCombiner : j_2<Pair<Triple<Any?, Any?, Any?>, Any?>, Triple<Any?, Any?, Any?>> {
    /**
     * First two values pass through unchanged; the old third value is discarded, e.g. ((a, b, c),
     * d) gives (a, b, d).
     */
    override fun apply(it: Pair<Triple<Any?, Any?, Any?>, Any?>): Triple<Any?, Any?, Any?> =
        Triple(it.first.first, it.first.second, it.second)
}
