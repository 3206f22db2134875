/*
 * Implements (e_2) -> Unit: endMargin goes through s_2.d to both o and q, then the receiver is
 * linked to its own h(), and i() is tied to h().d().
 */
package app.timepicker

import J0.D_2
import J0.e_2
import J0.s_2

internal class EndAlignConstraints(
    private val endMargin: Float
) : (e_2) -> Unit {

    override fun invoke(constrainAs: e_2) {
        applyEndAlignConstraints(constrainAs)
    }

    fun applyEndAlignConstraints(constrainAs: e_2) {
        constrainAs.o(s_2.d(endMargin))
        constrainAs.q(s_2.d(endMargin))
        e_2.d(constrainAs, constrainAs.h(), 0f, 2, null)
        D_2.a(constrainAs.i(), constrainAs.h().d(), 0f, 0f, 6, null)
    }
}
