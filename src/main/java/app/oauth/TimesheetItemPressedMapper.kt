/*
 * Wraps an Int, unchanged, in a TimesheetItemPressed action; no range or validity check is done on
 * it here.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object TimesheetItemPressedMapper : Function<Int, DrawerViewModel.Action.TimesheetItemPressed> {
    private fun toTimesheetItemPressed(value: Int) = DrawerViewModel.Action.TimesheetItemPressed(value)
    override fun apply(value: Int) = toTimesheetItemPressed(value)
}
