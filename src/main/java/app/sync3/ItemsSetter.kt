/*
 * Wraps a shared reference so that a callback can replace its items list.
 */
package app.sync3

import kotlin.jvm.internal.Ref.ObjectRef

class ItemsSetter(
    private val itemsRef: ObjectRef<List<*>>,
) {
    fun assignItems(items: List<*>) {
        itemsRef.element = items;
    }

}
