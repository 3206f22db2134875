/*
 * Calls s_2.C with "Draft list" on the semantics receiver it is given; DraftList attaches its
 * single INSTANCE to the column modifier, so the list carries that text.
 */
package ui.composable.draft;

import k6.v_2;

import s0.s_2;
import s0.u_2;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

final class DraftListSemanticsLambda extends o_2 implements l_2 {
    public static final DraftListSemanticsLambda INSTANCE = new DraftListSemanticsLambda();

    DraftListSemanticsLambda() {
        super(1);
    }

    @Override
    public Object S(Object obj) {
        applySemantics((u_2) obj);
        return v_2.a;
    }

    public final void applySemantics(u_2 semantics) {
        n_2.k(semantics, "$this$semantics");
        s_2.C(semantics, "Draft list");
    }
}
