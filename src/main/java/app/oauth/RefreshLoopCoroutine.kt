/*
 * On each repository update, triggers a reload of the view model's input; suspends until the
 * update flow completes.
 */
package app.oauth

import kotlinx.coroutines.CoroutineScope

class RefreshLoopCoroutine(
    private val viewModel: DrawerViewModel,
) {
    suspend fun runBody(scope: CoroutineScope) {
        viewModel.viewRepository.updates().collect(RefreshOnEmitCollector(viewModel))
    }
}
