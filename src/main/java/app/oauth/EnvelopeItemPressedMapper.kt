/*
 * Wraps an Int, unchanged, in an EnvelopeItemPressed action; no range or validity check is done
 * here.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object EnvelopeItemPressedMapper : Function<Int, DrawerViewModel.Action.EnvelopeItemPressed> {
    private fun toEnvelopeItemPressed(value: Int) = DrawerViewModel.Action.EnvelopeItemPressed(value)
    override fun apply(value: Int) = toEnvelopeItemPressed(value)
}
