/*
 * Pulls the State out of a TransformResult; the rest of the result is not passed on.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object ItemToStateMapper : Function<DrawerViewModel.TransformResult, DrawerViewModel.State> {
    private fun toState(it: DrawerViewModel.TransformResult) = it.state
    override fun apply(it: DrawerViewModel.TransformResult) = toState(it)
}
