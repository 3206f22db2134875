/*
 * Link rules for nameRef, built only when showWidgetName is true. q() gets s_2.a.a() rather than a
 * fixed size, i() and g() link to h().d() and h().c() with the same margin, and j() links to
 * h().e() without one.
 */
package widgets;

import J0.D_2;
import J0.s_2;

import k6.v_2;

final class CenteredConstraints extends y6.o_2 implements x6.l_2 {
    final float margin;

    CenteredConstraints(float margin) {
        super(1);
        this.margin = margin;
    }

    @Override
    public Object S(Object obj) {
        invoke((J0.e_2) obj);
        return v_2.a;
    }

    public final void invoke(J0.e_2 constrainAs) {
        y6.n_2.k(constrainAs, "$this$constrainAs");
        constrainAs.q(s_2.a.a());
        D_2.a(constrainAs.i(), constrainAs.h().d(), this.margin, 0.0F, 4, null);
        D_2.a(constrainAs.g(), constrainAs.h().c(), this.margin, 0.0F, 4, null);
        J0.v_2.a(constrainAs.j(), constrainAs.h().e(), 0.0F, 0.0F, 6, null);
    }
}
