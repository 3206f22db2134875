/*
 * Constrains BottomBarKt's bottom child: its i() anchor goes to the parent's d() and its g()
 * anchor to the parent's c(), both with zero offsets.
 */
package app.ui.autosize;

import J0.D_2;

final class ConstrainBottomLambda extends y6.o_2 implements x6.l_2 {
    public static final ConstrainBottomLambda instance = new ConstrainBottomLambda();

    ConstrainBottomLambda() {
        super(1);
    }

    @Override
    public Object S(Object receiver) {
        constrainBottomAnchors((J0.e_2) receiver);
        return k6.v_2.a;
    }

    public final void constrainBottomAnchors(J0.e_2 $this$constrainAs) {
        y6.n_2.k($this$constrainAs, "$this$constrainAs");
        D_2.a($this$constrainAs.i(), $this$constrainAs.h().d(), 0.0f, 0.0f, 6, null);
        D_2.a($this$constrainAs.g(), $this$constrainAs.h().c(), 0.0f, 0.0f, 6, null);
    }
}
