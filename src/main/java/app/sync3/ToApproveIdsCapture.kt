package app.sync3

import kotlin.jvm.internal.Ref

/**
 * Keeps only the first list from the to-approve callback.
 */
internal class ToApproveIdsCapture(
    private val listRef: Ref.ObjectRef<List<Int>>
) : (List<Int>, List<Int>) -> Unit {

    // Only the retrieved ids are kept; the second list is ignored.
    override fun invoke(retrievedWebIds: List<Int>, tickets: List<Int>) {
        listRef.element = retrievedWebIds
    }
}
