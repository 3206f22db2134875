/*
 * Shared single-instance callback handed to s0.l_2.c for the logo image in UserCompanyLogo: S
 * casts its argument to u_2 and calls applySemantics, which passes it to s_2.J with the string
 * "companyLogo", then S returns Unit.INSTANCE.
 */
package app.ui.autosize;

import kotlin.Unit;

import s0.s_2;
import s0.u_2;

import y6.Intrinsics;

final class CompanyLogoSemantics extends y6.o_2 implements x6.l_2 {
    public static final CompanyLogoSemantics INSTANCE = new CompanyLogoSemantics();

    CompanyLogoSemantics() {
        super(1);
    }

    @Override
    public Object S(Object param1) {
        applySemantics((u_2) param1);
        return Unit.INSTANCE;
    }

    public final void applySemantics(u_2 semantics) {
        Intrinsics.k(semantics, "$this$semantics");
        s_2.J(semantics, "companyLogo");
    }
}
