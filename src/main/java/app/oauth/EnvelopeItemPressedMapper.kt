package app.oauth

import S5.Function

internal object EnvelopeItemPressedMapper : Function<Int, DrawerViewModel.Action.EnvelopeItemPressed> {
    /**
     * Passes the int unchanged into the action; its range is not checked here.
     */
    private fun toEnvelopeItemPressed(value: Int) = DrawerViewModel.Action.EnvelopeItemPressed(value)
    override fun apply(value: Int) = toEnvelopeItemPressed(value)
}
