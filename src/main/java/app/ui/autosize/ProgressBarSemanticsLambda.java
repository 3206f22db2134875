/*
 * Shared semantics block that LinearProgressBar passes to s0.l_2.c. When run on a receiver, it
 * calls s0.s_2.J with the string "progressBar".
 */
package app.ui.autosize;

final class ProgressBarSemanticsLambda extends y6.o_2 implements x6.l_2 {
    public static final ProgressBarSemanticsLambda INSTANCE = new ProgressBarSemanticsLambda();

    ProgressBarSemanticsLambda() {
        super(1);
    }

    @Override
    public Object S(Object object) {
        applyProgressBarSemantics((s0.u_2) object);
        return k6.v_2.a;
    }

    public final void applyProgressBarSemantics(s0.u_2 semanticsReceiver) {
        y6.n_2.k(semanticsReceiver, "$this$semantics");
        s0.s_2.J(semanticsReceiver, "progressBar");
    }
}
