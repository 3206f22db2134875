package app.sync3

import kotlin.jvm.internal.Ref

/**
 * Keeps only the first list from the to-approve callback.
 */
internal class ToApproveIdsCapture(
    private val listRef: Ref.ObjectRef<List<SarMocTimeSheets>>
) : (List<SarMocTimeSheets>, List<SarMocTicketImputation>) -> Unit {

    // Only the retrieved ids are kept; the second list is ignored.
    override fun invoke(retrievedWebIds: List<SarMocTimeSheets>, tickets: List<SarMocTicketImputation>) {
        listRef.element = retrievedWebIds
    }
}
