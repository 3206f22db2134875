/*
 * Holds one spacing value and, when invoked with a J0.e_2 scope, makes two calls that each pair a
 * member of that scope with a member of its h() result, passing the stored spacing to both.
 */
package widgets;

import J0.D_2;

import k6.v_2;

final class ConstrainBottomLabel extends y6.o_2 implements x6.l_2 {
    final float val$spacing;

    ConstrainBottomLabel(float spacing) {
        super(1);
        val$spacing = spacing;
    }

    @Override
    public Object S(Object p1) {
        // The cast means any argument that is not a J0.e_2 throws ClassCastException before any
        // call is made.
        applyConstraints((J0.e_2) p1);
        return v_2.a;
    }

    public final void applyConstraints(J0.e_2 $this$constrainAs) {
        y6.n_2.k($this$constrainAs, "$this$constrainAs");
        J0.v_2.a($this$constrainAs.e(), $this$constrainAs.h().b(), val$spacing, 0.0F, 4, null);
        D_2.a($this$constrainAs.g(), $this$constrainAs.h().c(), val$spacing, 0.0F, 4, null);
    }
}
