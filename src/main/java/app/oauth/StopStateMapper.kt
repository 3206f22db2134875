package app.oauth

import S5.Function

/**
 * Maps every Unit signal to the shared EditPressed instance.
 */
internal object StopStateMapper : Function<Unit, DrawerViewModel.Action.EditPressed> {
    private fun toStopState(value: Unit) = DrawerViewModel.Action.EditPressed.instance
    override fun apply(value: Unit) = toStopState(value)
}
