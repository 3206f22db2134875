/*
 * Placement callback that SmallWidget's measure policy builds anew on every measure pass,
 * capturing that pass's measurer and measurables; when invoked through S with a T_2.a_2 receiver,
 * it hands both to measurer.h.
 */
package widgets;

import J0.z_2;

import java.util.List;

import k6.v_2;

import m0.T_2;

public final class MeasureLayoutBlock extends y6.o_2 implements x6.l_2 {
    final z_2 val$measurer;
    final List val$measurables;

    public MeasureLayoutBlock(z_2 measurer, List measurables) {
        super(1);
        this.val$measurer = measurer;
        this.val$measurables = measurables;
    }

    @Override
    public Object S(Object o) {
        layout((T_2.a_2) o);
        return v_2.a;
    }

    public final void layout(T_2.a_2 $this$layout) {
        y6.n_2.k($this$layout, "$this$layout");
        // The list is the one that the same c() call gave to measurer.i, so h works on the
        // measurables of that pass.
        this.val$measurer.h($this$layout, this.val$measurables);
    }
}
