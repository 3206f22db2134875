package app.sync3

import app.entity.xml.ParsedEntity
import app.util.parseIntValues
import kotlin.jvm.internal.Ref

/**
 * Stores the ids of the open envelopes in the shared ref.
 */
internal class EnvelopesListCapture(
    private val listRef: Ref.ObjectRef<List<Int>>
) : (List<ParsedEntity>) -> Unit {

    override fun invoke(list: List<ParsedEntity>) {
        listRef.element = list.map(ParsedEntity::getData).parseIntValues("id")
    }
}
