/*
 * Constrains BottomBarKt's top child: j() goes to the parent's e(), and i() to the parent's d()
 * with 56 as the third argument, where ConstrainBottomLambda passes 0.
 */
package app.ui.autosize;

import J0.D_2;

final class ConstrainTopLambda extends y6.o_2 implements x6.l_2 {
    public static final ConstrainTopLambda instance = new ConstrainTopLambda();

    ConstrainTopLambda() {
        super(1);
    }

    @Override
    public Object S(Object receiver) {
        constrainTopAnchors((J0.e_2) receiver);
        return k6.v_2.a;
    }

    public final void constrainTopAnchors(J0.e_2 $this$constrainAs) {
        y6.n_2.k($this$constrainAs, "$this$constrainAs");
        J0.v_2.a($this$constrainAs.j(), $this$constrainAs.h().e(), 0.0f, 0.0f, 6, null);
        D_2.a($this$constrainAs.i(), $this$constrainAs.h().d(), H0.g_2.g(56), 0.0f, 4, null);
    }
}
