/*
 * TimeEntryLayout applies this to the WidgetName placed at labelRef. Invoked with a J0.e_2 scope,
 * it calls q() with s_2.a.a(), then makes three calls that pair scope members with members of h().
 * The first two of those calls pass the stored spacing, and the last passes only zeros.
 */
package widgets;

import J0.D_2;
import J0.s_2;

import k6.v_2;

final class ConstrainLeadingIcon extends y6.o_2 implements x6.l_2 {
    final float val$spacing;

    ConstrainLeadingIcon(float spacing) {
        super(1);
        val$spacing = spacing;
    }

    @Override
    public Object S(Object p1) {
        applyConstraints((J0.e_2) p1);
        return v_2.a;
    }

    public final void applyConstraints(J0.e_2 $this$constrainAs) {
        y6.n_2.k($this$constrainAs, "$this$constrainAs");
        $this$constrainAs.q(s_2.a.a());
        D_2.a($this$constrainAs.i(), $this$constrainAs.h().d(), val$spacing, 0.0F, 4, null);
        D_2.a($this$constrainAs.g(), $this$constrainAs.h().c(), val$spacing, 0.0F, 4, null);
        J0.v_2.a($this$constrainAs.j(), $this$constrainAs.h().e(), 0.0F, 0.0F, 6, null);
    }
}
