/*
 * Start-side counterpart of EndAnchorConstraints: startMargin goes to o, a fixed g_2.g(16) goes to
 * q, and g() is tied to restrictions.c().
 */
package app.timepicker

import H0.g_2
import J0.D_2
import J0.e_2
import J0.f_2
import J0.s_2

internal class StartAnchorConstraints(
    private val startMargin: Float,
    private val restrictions: f_2
) : (e_2) -> Unit {

    override fun invoke(constrainAs: e_2) {
        applyStartConstraints(constrainAs)
    }

    fun applyStartConstraints(constrainAs: e_2) {
        constrainAs.o(s_2.d(startMargin))
        constrainAs.q(s_2.d(g_2.g(16)))
        D_2.a(constrainAs.g(), restrictions.c(), 0f, 0f, 6, null)
        // Called last here, whereas the two end-side classes run it before their anchor link.
        e_2.d(constrainAs, constrainAs.h(), 0f, 2, null)
    }
}
