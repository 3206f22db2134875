/*
 * Maps each Unit emission to the single SettingsPressed action object, ignoring the input value.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object SettingsPressedMapper : Function<Unit, DrawerViewModel.Action.SettingsPressed> {
    private fun toSettingsPressed(value: Unit) = DrawerViewModel.Action.SettingsPressed
    override fun apply(value: Unit) = toSettingsPressed(value)
}
