/*
 * Constraint block for centerRef, the duration text, shared as a single INSTANCE because it
 * captures no reference; it anchors only to the parent h() with an 8 dp margin, and the start, end
 * and caption blocks anchor to centerRef in turn.
 */
package app.timepicker;

import H0.g_2;

import J0.e_2;

import k6.v_2;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

final class DurationConstraint extends o_2 implements l_2 {
    public static final DurationConstraint INSTANCE = new DurationConstraint();

    DurationConstraint() {
        super(1);

    }


    @Override
    public Object S(Object p1) {
        constrain((e_2) p1);
        return v_2.a;
    }

    public final void constrain(e_2 $this$constrainAs) {
        n_2.k($this$constrainAs, "$this$constrainAs");
        J0.v_2.a($this$constrainAs.j(), $this$constrainAs.h().e(), g_2.g(8), 0.0f, 4, null);
        e_2.b($this$constrainAs, $this$constrainAs.h(), 0.0f, 2, null);
    }

}
