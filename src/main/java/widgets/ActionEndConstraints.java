/*
 * Stateless singleton function object that SmallWidget passes, through k(...) on its J0.l_2 state,
 * with the end reference that holds the text column. S casts its argument to J0.e_2 and runs
 * constrain, which calls q and then links three anchors of the receiver to anchors of h().
 */
package widgets;

import J0.D_2;
import J0.s_2;

import k6.v_2;

final class ActionEndConstraints extends y6.o_2 implements x6.l_2 {
    public static final ActionEndConstraints INSTANCE = new ActionEndConstraints();

    ActionEndConstraints() {
        super(1);
    }

    @Override
    public Object S(Object o) {
        constrain((J0.e_2) o);
        return v_2.a;
    }

    public final void constrain(J0.e_2 $this$constrainAs) {
        y6.n_2.k($this$constrainAs, "$this$constrainAs");
        $this$constrainAs.q(s_2.a.a());
        // Each link passes zero for both floats with mask 6, which marks those two float slots as
        // defaulted; the i() to h().d() pair is also set by ActionStartConstraints.
        D_2.a($this$constrainAs.i(), $this$constrainAs.h().d(), 0.0F, 0.0F, 6, null);
        D_2.a($this$constrainAs.g(), $this$constrainAs.h().c(), 0.0F, 0.0F, 6, null);
        J0.v_2.a($this$constrainAs.e(), $this$constrainAs.h().b(), 0.0F, 0.0F, 6, null);
    }
}
