/*
 * Passes a pair only when its Boolean second part is false; the first is ignored.
 */
package app.timesheet2

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard

internal object NotFlagFilter : S5.l_2<Pair<*, Boolean>> {
    override fun test(it: Pair<*, Boolean>): Boolean {
        val (_, flag) = it
        return !flag
    }
}
