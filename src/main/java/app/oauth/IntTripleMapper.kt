/*
 * Builds a ReorderItems action from a Triple: the first two elements are Numbers truncated by
 * toInt() and the third must be a HomeTab, so Triple(1, 3.0, tab) gives (1, 3, tab); other types
 * throw ClassCastException.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function
import app.model.HomeTab

internal object IntTripleMapper : Function<Triple<@JvmWildcard Any, @JvmWildcard Any, @JvmWildcard Any>, DrawerViewModel.Action.ReorderItems> {
    private fun toIntTriple(value: Triple<@JvmWildcard Any, @JvmWildcard Any, @JvmWildcard Any>) = DrawerViewModel.Action.ReorderItems((value.first as Number).toInt(), (value.second as Number).toInt(), value.third as HomeTab)
    override fun apply(value: Triple<@JvmWildcard Any, @JvmWildcard Any, @JvmWildcard Any>) = toIntTriple(value)
}
