/*
 * Link rules for secondLineRef, built from (firstLineRef, spacing). invoke sizes the receiver with
 * q() 156 and o() 8, aligns i() with iconRef.d() and links j() to iconRef.b() with startMargin,
 * which holds spacing, as that link's margin.
 */
package widgets;

import J0.D_2;
import J0.s_2;

import k6.v_2;

final class TitleConstraints extends y6.o_2 implements x6.l_2 {
    final J0.f_2 iconRef;
    final float startMargin;

    TitleConstraints(J0.f_2 iconRef, float startMargin) {
        super(1);
        this.iconRef = iconRef;
        this.startMargin = startMargin;
    }

    @Override
    public Object S(Object obj) {
        invoke((J0.e_2) obj);
        return v_2.a;
    }

    public final void invoke(J0.e_2 constrainAs) {
        y6.n_2.k(constrainAs, "$this$constrainAs");
        s_2.b_2 dimension = s_2.a;
        constrainAs.q(dimension.d(H0.g_2.g(156)));
        constrainAs.o(dimension.d(H0.g_2.g(8)));
        D_2.a(constrainAs.i(), this.iconRef.d(), 0.0F, 0.0F, 6, null);
        J0.v_2.a(constrainAs.j(), this.iconRef.b(), this.startMargin, 0.0F, 4, null);
    }
}
