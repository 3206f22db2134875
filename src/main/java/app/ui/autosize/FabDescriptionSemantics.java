/*
 * Semantics block for the main button: S casts its argument to s0.u_2, and applyDescription passes
 * it to s0.s_2.J with the fixed text "FAB", while each SmallFab uses "FAB" followed by its index.
 */
package app.ui.autosize;

final class FabDescriptionSemantics extends y6.o_2 implements x6.l_2 {
    public static final FabDescriptionSemantics Instance = new FabDescriptionSemantics();

    FabDescriptionSemantics() {
        super(1);
    }

    @Override
    public Object S(Object p1) {
        applyDescription((s0.u_2) p1);
        return k6.v_2.a;
    }

    public final void applyDescription(s0.u_2 $this$semantics) {
        y6.n_2.k($this$semantics, "$this$semantics");
        s0.s_2.J($this$semantics, "FAB");
    }
}
