/*
 * Flips the Boolean held in state, then calls layoutState.j(true). The flip always happens before
 * the j call.
 */
package app.timepicker

import I.W_2
import J0.o_2

class ToggleDismissAction(
    private val state: W_2<Boolean>,
    private val layoutState: o_2
) : () -> Unit {

    override fun invoke() {
        toggleAndDismiss()
    }

    fun toggleAndDismiss() {
        state.value = !state.value as Boolean
        layoutState.j(true)
    }
}
