/*
 * Stores the list passed to this callback in a shared reference; a non-list argument fails the
 * cast to List.
 */
package app.sync3

import app.functions.OneArgFunction
import kotlin.jvm.internal.Ref

class ListAssigner(private val holder: Ref.ObjectRef<Any?>) : OneArgFunction {
    override fun apply(obj: Any?): Any? {
        setItems(obj as List<*>)
        return Unit
    }

    fun setItems(items: List<*>) {
        holder.element = items
    }
}
