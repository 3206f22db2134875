/*
 * Accepts a pair only when its editor info mode is NoDropTarget; the Boolean half is ignored.
 */
package app.timesheet2

private object IsTimeCardEntityFilter : S5.l_2<Pair<Boolean, TimesheetEditor.EditorInfo>> {
    override fun test(it: Pair<Boolean, TimesheetEditor.EditorInfo>): Boolean {
        return it.second.mode == TimesheetViewModel.DropTarget.NoDropTarget
    }
}
