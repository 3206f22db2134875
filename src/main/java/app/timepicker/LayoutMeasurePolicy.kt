/*
 * Implements C_2.c by reading beforeState, asking helper.i for a size from the constraints, layout
 * direction, layoutState, measurables and slot, then reading afterState. Width and height come
 * from that one size through H0.o_2.g and H0.o_2.f. Placement is left to PlaceChildrenLayout,
 * which hands it back to the same helper.
 */
package app.timepicker

import I.W_2
import J0.o_2
import J0.z_2
import m0.C_2
import m0.D_2
import m0.E_2
import m0.T_2

class LayoutMeasurePolicy(
    private val beforeState: W_2<*>,
    private val helper: z_2,
    private val layoutState: o_2,
    private val slot: Int,
    private val afterState: W_2<*>
) : C_2 {

    override fun c(measureScope: E_2, measurables: List<*>, constraints: Long): D_2 {
        // The value read here is not stored or used. This read comes before helper.i, and the
        // afterState read comes after it.
        beforeState.value
        val size = helper.i(constraints, measureScope.layoutDirection, layoutState, measurables, slot)
        afterState.value
        return E_2.L(
            measureScope,
            H0.o_2.g(size),
            H0.o_2.f(size),
            null,
            PlaceChildrenLayout(helper, measurables),
            4,
            null
        )
    }

    class PlaceChildrenLayout(
        private val helper: z_2,
        private val measurables: List<*>
    ) : (T_2.a_2) -> Unit {

        override fun invoke(layout: T_2.a_2) {
            placeChildren(layout)
        }

        fun placeChildren(layout: T_2.a_2) {
            // Gets the same measurables list that c passed to helper.i.
            helper.h(layout, measurables)
        }
    }
}
