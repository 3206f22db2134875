/*
 * Link rules that EmptyRecentWidget builds for messageRef from spacing. invoke links e() to
 * h().b() with topMargin, and links g() and i() to h().c() and h().d() without a margin.
 */
package widgets;

import J0.D_2;

import k6.v_2;

final class BottomConstraints extends y6.o_2 implements x6.l_2 {
    final float topMargin;

    BottomConstraints(float topMargin) {
        super(1);
        this.topMargin = topMargin;
    }

    @Override
    public Object S(Object obj) {
        invoke((J0.e_2) obj);
        return v_2.a;
    }

    public final void invoke(J0.e_2 constrainAs) {
        y6.n_2.k(constrainAs, "$this$constrainAs");
        J0.v_2.a(constrainAs.e(), constrainAs.h().b(), this.topMargin, 0.0F, 4, null);
        D_2.a(constrainAs.g(), constrainAs.h().c(), 0.0F, 0.0F, 6, null);
        D_2.a(constrainAs.i(), constrainAs.h().d(), 0.0F, 0.0F, 6, null);
    }
}
