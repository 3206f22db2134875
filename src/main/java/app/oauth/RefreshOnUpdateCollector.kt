package app.oauth

import kotlinx.coroutines.flow.FlowCollector
import app.rx.trigger

/** Triggers a refresh of the view model's input on every emitted update. */
internal class RefreshOnUpdateCollector(
    private val viewModel: DrawerViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = emitRefresh(value)

    /**
     * Each emission re-triggers the input's refresh flows; the Unit value carries no data.
     */
    fun emitRefresh(it: Unit) {
        viewModel.input.reload.trigger()
    }
}
