/*
 * Like EndAlignConstraints but with topMargin: after the h() call, g() is tied to the receiver's
 * h().c() instead of i() to h().d().
 */
package app.timepicker

import J0.D_2
import J0.e_2
import J0.s_2

internal class TopAnchorConstraints(
    private val topMargin: Float
) : (e_2) -> Unit {

    override fun invoke(constrainAs: e_2) {
        applyTopConstraints(constrainAs)
    }

    fun applyTopConstraints(constrainAs: e_2) {
        constrainAs.o(s_2.d(topMargin))
        constrainAs.q(s_2.d(topMargin))
        e_2.d(constrainAs, constrainAs.h(), 0f, 2, null)
        D_2.a(constrainAs.g(), constrainAs.h().c(), 0f, 0f, 6, null)
    }
}
