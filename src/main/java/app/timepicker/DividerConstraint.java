/*
 * Constraint block for dividerRef, the position of the column holding both pickers; refs is
 * barrierRef, the caption's reference.
 */
package app.timepicker;

import H0.g_2;

import J0.e_2;
import J0.f_2;

import k6.v_2;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

final class DividerConstraint extends o_2 implements l_2 {
    final f_2 refs;

    DividerConstraint(f_2 reference) {
        super(1);

        this.refs = reference;
    }


    @Override
    public Object S(Object p1) {
        constrain((e_2) p1);
        return v_2.a;
    }

    public final void constrain(e_2 $this$constrainAs) {
        n_2.k($this$constrainAs, "$this$constrainAs");
        // The j() link to barrierRef's b() carries a 16 dp margin, while e() is linked to the
        // parent's b() with none.
        J0.v_2.a($this$constrainAs.j(), refs.b(), g_2.g(16), 0.0f, 4, null);
        J0.v_2.a($this$constrainAs.e(), $this$constrainAs.h().b(), 0.0f, 0.0f, 6, null);
        e_2.b($this$constrainAs, $this$constrainAs.h(), 0.0f, 2, null);
    }

}
