/*
 * Semantics block on the picker's layout modifier: it passes the semantics receiver, together with
 * the shared z_2 that also measures and places the layout, to J0.C_2.a.
 */
package app.timepicker;

import J0.C_2;
import J0.z_2;

import k6.v_2;

import s0.u_2;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

public final class SemanticsSetter extends o_2 implements l_2 {
    final z_2 layoutState;


    public SemanticsSetter(z_2 measurer) {
        super(1);
        this.layoutState = measurer;

    }


    @Override
    public Object S(Object p1) {
        setSemantics((u_2) p1);
        return v_2.a;
    }

    public final void setSemantics(u_2 $this$semantics) {
        n_2.k($this$semantics, "$this$semantics");
        C_2.a($this$semantics, layoutState);

    }

}
