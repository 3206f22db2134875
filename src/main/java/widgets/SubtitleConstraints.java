/*
 * Link rules for thirdLineRef, built from (firstLineRef, secondLineRef, margin), so titleRef and
 * buttonRef hold the first and second bar refs. invoke sizes the receiver with q() 88 and o() 8,
 * aligns i() with titleRef.d() at no margin and links j() to buttonRef.b() by topMargin.
 */
package widgets;

import J0.D_2;
import J0.s_2;

import k6.v_2;

final class SubtitleConstraints extends y6.o_2 implements x6.l_2 {
    final J0.f_2 titleRef;
    final J0.f_2 buttonRef;
    final float topMargin;

    SubtitleConstraints(J0.f_2 titleRef, J0.f_2 buttonRef, float topMargin) {
        super(1);
        this.titleRef = titleRef;
        this.buttonRef = buttonRef;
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
        constrainAs.q(dimension.d(H0.g_2.g(88)));
        constrainAs.o(dimension.d(H0.g_2.g(8)));
        D_2.a(constrainAs.i(), this.titleRef.d(), 0.0F, 0.0F, 6, null);
        J0.v_2.a(constrainAs.j(), this.buttonRef.b(), this.topMargin, 0.0F, 4, null);
    }
}
