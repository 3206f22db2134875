package app.sync3

import kotlin.jvm.internal.Ref

/**
 * Stores the SAR envelopes list in the shared ref.
 */
internal class SarEnvelopesListCapture(
    private val listRef: Ref.ObjectRef<List<SarMocTimeSheets>>
) : (List<SarMocTimeSheets>) -> Unit {

    override fun invoke(list: List<SarMocTimeSheets>) {
        listRef.element = list
    }
}
