/*
 * Keeps only the NavigateToEnvelope commands from a mixed command list, in their original order;
 * the result is empty when none match.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object CollectEnvelopeCommandsMapper : Function<List<Any>, List<DrawerViewModel.Command.NavigateToEnvelope>> {
    private fun collectEnvelopeCommands(allItems: List<Any>) = allItems.filterIsInstance<DrawerViewModel.Command.NavigateToEnvelope>()
    override fun apply(allItems: List<Any>) = collectEnvelopeCommands(allItems)
}
