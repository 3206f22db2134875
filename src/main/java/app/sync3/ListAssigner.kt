/*
 * Callback that replaces the shared ref's content with whatever list it receives, unchanged.
 */
package app.sync3

import kotlin.jvm.internal.Ref

internal class ListAssigner(
    private val listRef: Ref.ObjectRef<List<*>>
) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) {
        listRef.element = list
    }
}
