/*
 * Implements (e_2) -> Unit: endMargin goes through s_2.d to o, and a fixed g_2.g(16) goes to q.
 */
package app.timepicker

import H0.g_2
import J0.D_2
import J0.e_2
import J0.f_2
import J0.s_2

internal class EndAnchorConstraints(
    private val endMargin: Float,
    private val restrictions: f_2
) : (e_2) -> Unit {

    override fun invoke(constrainAs: e_2) {
        applyEndConstraints(constrainAs)
    }

    fun applyEndConstraints(constrainAs: e_2) {
        constrainAs.o(s_2.d(endMargin))
        constrainAs.q(s_2.d(g_2.g(16)))
        // Unlike EndAlignConstraints, i() is tied to the restrictions passed in, not to the
        // receiver's own h().
        D_2.a(constrainAs.i(), restrictions.d(), 0f, 0f, 6, null)
        e_2.d(constrainAs, constrainAs.h(), 0f, 2, null)
    }
}
