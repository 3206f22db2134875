/*
 * Supplies the link rules that EmptyRecentWidget builds for buttonRef from (spacing, messageRef).
 * S casts its argument and calls invoke, which links four anchors of the receiver: i(), g() and
 * j() to h() anchors, and e() to bottomRef.e(). Only the j() link uses topMargin.
 */
package widgets;

import J0.D_2;

import k6.v_2;

final class ActionConstraints extends y6.o_2 implements x6.l_2 {
    final float topMargin;
    final J0.f_2 bottomRef;

    ActionConstraints(float topMargin, J0.f_2 bottomRef) {
        super(1);
        this.topMargin = topMargin;
        this.bottomRef = bottomRef;
    }

    @Override
    public Object S(Object obj) {
        invoke((J0.e_2) obj);
        return v_2.a;
    }

    public final void invoke(J0.e_2 constrainAs) {
        y6.n_2.k(constrainAs, "$this$constrainAs");
        D_2.a(constrainAs.i(), constrainAs.h().d(), 0.0F, 0.0F, 6, null);
        D_2.a(constrainAs.g(), constrainAs.h().c(), 0.0F, 0.0F, 6, null);
        // Calls that pass a margin field use 4 in this position, while the zero-margin calls use
        // 6.
        J0.v_2.a(constrainAs.j(), constrainAs.h().e(), this.topMargin, 0.0F, 4, null);
        J0.v_2.a(constrainAs.e(), this.bottomRef.e(), 0.0F, 0.0F, 6, null);
    }
}
