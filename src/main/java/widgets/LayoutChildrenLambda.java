/*
 * The measure policy in TimeEntryLayout hands this placement step to E_2.L. Invoked with a T_2.a_2
 * scope, it forwards that scope and the captured measurables to the same measurer that measured
 * them.
 */
package widgets;

import J0.z_2;

import java.util.List;

import k6.v_2;

import m0.T_2;

public final class LayoutChildrenLambda extends y6.o_2 implements x6.l_2 {
    final z_2 val$measurer;
    final List val$measurables;

    public LayoutChildrenLambda(z_2 measurer, List measurables) {
        super(1);
        val$measurer = measurer;
        val$measurables = measurables;
    }

    @Override
    public Object S(Object p1) {
        layoutChildren((T_2.a_2) p1);
        return v_2.a;
    }

    public final void layoutChildren(T_2.a_2 $this$layout) {
        y6.n_2.k($this$layout, "$this$layout");
        val$measurer.h($this$layout, val$measurables);
    }
}
