/*
 * Extracts the editorInfo held by a TimesheetItem and returns it unchanged.
 */
package app.timesheet2

private object EntityOfFormMapper : S5.j_2<TimesheetItem, TimesheetEditor.EditorInfo> {
    override fun apply(it: TimesheetItem): TimesheetEditor.EditorInfo {
        return it.editorInfo
    }
}
