/*
 * Passes each u_2 receiver, together with the helper given at construction, to C_2.a.
 */
package app.timepicker

import J0.C_2
import J0.z_2
import s0.u_2

class SemanticsApplier(
    private val helper: z_2
) : (u_2) -> Unit {

    override fun invoke(semantics: u_2) {
        applySemantics(semantics)
    }

    fun applySemantics(semantics: u_2) {
        C_2.a(semantics, helper)
    }
}
