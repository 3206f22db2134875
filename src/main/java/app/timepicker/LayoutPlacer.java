/*
 * Placement step returned by ConstraintMeasurePolicy from each measure; it hands the measurables
 * of that pass back to the same z_2, so placement uses exactly what was just measured.
 */
package app.timepicker;

import J0.z_2;

import java.util.List;

import k6.v_2;

import m0.T_2;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

public final class LayoutPlacer extends o_2 implements l_2 {
    final z_2 layoutState;

    final List measurables;


    public LayoutPlacer(z_2 measurer, List list) {
        super(1);
        this.layoutState = measurer;
        this.measurables = list;

    }


    @Override
    public Object S(Object p1) {
        place((T_2.a_2) p1);
        return v_2.a;
    }

    public final void place(T_2.a_2 layout) {

        n_2.k(layout, "$this$layout");
        layoutState.h(layout, measurables);

    }
}
