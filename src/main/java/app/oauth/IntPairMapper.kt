/*
 * Builds a ReorderSections action from a Pair of Numbers via toInt(), so Pair(2.9, 4L) gives (2,
 * 4); a non-Number element throws ClassCastException.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object IntPairMapper : Function<Pair<@JvmWildcard Any, @JvmWildcard Any>, DrawerViewModel.Action.ReorderSections> {
    private fun toIntPair(value: Pair<@JvmWildcard Any, @JvmWildcard Any>) = DrawerViewModel.Action.ReorderSections((value.first as Number).toInt(), (value.second as Number).toInt())
    override fun apply(value: Pair<@JvmWildcard Any, @JvmWildcard Any>) = toIntPair(value)
}
