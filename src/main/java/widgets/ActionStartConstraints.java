/*
 * Singleton function object that SmallWidget passes with the start reference for the icon; S casts
 * its argument to J0.e_2 and constrain links j() to h().e() and i() to h().d().
 */
package widgets;

import J0.D_2;

import k6.v_2;

final class ActionStartConstraints extends y6.o_2 implements x6.l_2 {
    public static final ActionStartConstraints INSTANCE = new ActionStartConstraints();

    ActionStartConstraints() {
        super(1);
    }

    @Override
    public Object S(Object o) {
        constrain((J0.e_2) o);
        return v_2.a;
    }

    /**
     * Unlike ActionEndConstraints, this makes no q(...) call, so only these two links are set on
     * the receiver.
     */
    public final void constrain(J0.e_2 $this$constrainAs) {
        y6.n_2.k($this$constrainAs, "$this$constrainAs");
        J0.v_2.a($this$constrainAs.j(), $this$constrainAs.h().e(), 0.0F, 0.0F, 6, null);
        D_2.a($this$constrainAs.i(), $this$constrainAs.h().d(), 0.0F, 0.0F, 6, null);
    }
}
