/*
 * Replaces the shared Ref's list with the ids the callback receives.
 */
package app.sync3

import kotlin.jvm.internal.Ref

internal class ToApproveTimesheetsSetter(
    private val timesheets: Ref.ObjectRef<List<Int>>
) {
    fun setTimesheets(it: List<Int>) {
        timesheets.element = it
    }
}
