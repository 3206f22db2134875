/*
 * Wraps a shared reference so that a callback can replace its entries list.
 */
package app.sync3

import kotlin.jvm.internal.Ref.ObjectRef

class EntriesSetter(
    private val entriesRef: ObjectRef<List<*>>,
) {
    fun assignEntries(entries: List<*>) {
        entriesRef.element = entries;
    }

}
