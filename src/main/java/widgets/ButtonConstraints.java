/*
 * Link rules for cornerLineRef, built with padding as startMargin and spacing as topMargin. invoke
 * sets a fixed size, 98 through q() and 8 through o(), then links g() to h().c() and e() to
 * h().b() with those margins.
 */
package widgets;

import J0.D_2;
import J0.s_2;

import k6.v_2;

final class ButtonConstraints extends y6.o_2 implements x6.l_2 {
    final float startMargin;
    final float topMargin;

    ButtonConstraints(float startMargin, float topMargin) {
        super(1);
        this.startMargin = startMargin;
        this.topMargin = topMargin;
    }

    @Override
    public Object S(Object obj) {
        invoke((J0.e_2) obj);
        return v_2.a;
    }

    public final void invoke(J0.e_2 constrainAs) {
        y6.n_2.k(constrainAs, "$this$constrainAs");
        s_2.b_2 dimension = s_2.a;
        constrainAs.q(dimension.d(H0.g_2.g(98)));
        constrainAs.o(dimension.d(H0.g_2.g(8)));
        D_2.a(constrainAs.g(), constrainAs.h().c(), this.startMargin, 0.0F, 4, null);
        J0.v_2.a(constrainAs.e(), constrainAs.h().b(), this.topMargin, 0.0F, 4, null);
    }
}
