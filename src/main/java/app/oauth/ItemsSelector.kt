/*
 * Pulls the oneTimeCommands list out of a TransformResult, in the List<Any> shape the Collect
 * mappers accept.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object ItemsSelector : Function<DrawerViewModel.TransformResult, List<Any>> {
    private fun toItems(it: DrawerViewModel.TransformResult) = it.oneTimeCommands
    override fun apply(it: DrawerViewModel.TransformResult) = toItems(it)
}
