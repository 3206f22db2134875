/*
 * A placement callback that the measure policy in EmptyRecentWidget returns through E_2.L. It
 * keeps the helper and measurables from that measure call and passes the receiver and list to
 * helper.h.
 */
package widgets;

import J0.z_2;

import java.util.List;

import k6.v_2;

import m0.T_2;

public final class EmptyRecentLayoutBlock extends y6.o_2 implements x6.l_2 {
    final z_2 helper;
    final List measurables;

    public EmptyRecentLayoutBlock(z_2 helper, List list) {
        super(1);
        this.helper = helper;
        this.measurables = list;
    }

    @Override
    public Object S(Object obj) {
        invoke((T_2.a_2) obj);
        return v_2.a;
    }

    public final void invoke(T_2.a_2 layout) {
        y6.n_2.k(layout, "$this$layout");
        this.helper.h(layout, this.measurables);
    }
}
