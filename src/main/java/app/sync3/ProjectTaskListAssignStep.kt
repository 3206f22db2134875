package app.sync3

import kotlin.jvm.internal.Ref

/** Stores the loaded project task list into the shared ref. */
internal class ProjectTaskListAssignStep(
    private val tasks: Ref.ObjectRef<List<*>>,
) : (List<*>) -> Unit {
    override fun invoke(argument: List<*>) {
        assign(argument)
    }

    /**
     * Replaces the whole shared list rather than appending, so the last loaded list wins.
     */
    fun assign(completemissingprojecttasksrequest_list: List<*>) {
        tasks.element = completemissingprojecttasksrequest_list
    }
}
