/*
 * Placement step for BottomBarKt's measure policy: it passes the placement scope and the same
 * measurables list to h on the measurer that produced the layout size.
 */
package app.ui.autosize;

import java.util.List;

import m0.T_2;

public final class BottomBarLayoutLambda extends y6.o_2 implements x6.l_2 {
    final J0.z_2 helper;
    final List measurables;

    public BottomBarLayoutLambda(J0.z_2 measurer, List measurables) {
        super(1);
        this.helper = measurer;
        this.measurables = measurables;
    }

    @Override
    public Object S(Object placementScope) {
        applyLayout((T_2.a_2) placementScope);
        return k6.v_2.a;
    }

    public final void applyLayout(T_2.a_2 $this$layout) {
        y6.n_2.k($this$layout, "$this$layout");
        this.helper.h($this$layout, this.measurables);
    }
}
