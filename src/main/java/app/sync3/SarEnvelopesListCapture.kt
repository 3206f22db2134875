package app.sync3

import app.util.parseIntValues
import kotlin.jvm.internal.Ref

/**
 * Stores the ids of the SAR envelope rows in the shared ref.
 */
internal class SarEnvelopesListCapture(
    private val listRef: Ref.ObjectRef<List<Int>>
) : (List<Map<String, Any?>>) -> Unit {

    override fun invoke(list: List<Map<String, Any?>>) {
        listRef.element = list.parseIntValues("id")
    }
}
