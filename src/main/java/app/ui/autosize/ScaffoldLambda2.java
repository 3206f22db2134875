/*
 * Empty content for ScaffoldSingletons.lambda_2; past the skip check its body only makes the I.m_2
 * X and W calls under key 844518321.
 */
package app.ui.autosize;

final class ScaffoldLambda2 extends y6.o_2 implements kotlin.jvm.functions.Function2 {
    public static final ScaffoldLambda2 instance = new ScaffoldLambda2();

    ScaffoldLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((I.k_2) composer, ((Number) changed).intValue());
        return k6.v_2.a;
    }

    public final void renderContent(I.k_2 composer, int changed) {
        // Example: changed 2 gives 2 & 11 = 2 and may skip; changed 9 gives 9 & 11 = 9 and the
        // body runs.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (I.m_2.M()) {
            I.m_2.X(844518321, changed, -1, "com.oracle.openair.android.ui.composable.reusable.ComposableSingletons$OAScaffoldKt.lambda-2.<anonymous> (OAScaffold.kt:58)");
        }
        if (I.m_2.M()) {
            I.m_2.W();
        }
    }
}
