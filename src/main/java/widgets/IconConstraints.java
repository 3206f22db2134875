/*
 * Link rules that EmptyRecentWidget builds for firstLineRef from (spacing, nameRef, padding), so
 * startMargin is spacing, titleRef is nameRef and topMargin is padding. invoke sizes the receiver
 * with q() 210 and o() 24, links i() to h().d() by startMargin and links j() to titleRef.b() by
 * topMargin.
 */
package widgets;

import J0.D_2;
import J0.s_2;

import k6.v_2;

final class IconConstraints extends y6.o_2 implements x6.l_2 {
    final float startMargin;
    final J0.f_2 titleRef;
    final float topMargin;

    IconConstraints(float startMargin, J0.f_2 titleRef, float topMargin) {
        super(1);
        this.startMargin = startMargin;
        this.titleRef = titleRef;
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
        constrainAs.q(dimension.d(H0.g_2.g(210)));
        constrainAs.o(dimension.d(H0.g_2.g(24)));
        D_2.a(constrainAs.i(), constrainAs.h().d(), this.startMargin, 0.0F, 4, null);
        J0.v_2.a(constrainAs.j(), this.titleRef.b(), this.topMargin, 0.0F, 4, null);
    }
}
