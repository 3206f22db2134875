/*
 * Draws BottomBarKt.BottomBar with a defaulted leading slot and the empty fab content from
 * BottomBarSingletons, which stores this lambda as lambda_4.
 */
package app.ui.autosize;

final class BottomBarPreviewLambda4 extends y6.o_2 implements kotlin.jvm.functions.Function2 {
    public static final BottomBarPreviewLambda4 instance = new BottomBarPreviewLambda4();

    BottomBarPreviewLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((I.k_2) composer, ((Number) changed).intValue());
        return k6.v_2.a;
    }

    public final void renderContent(I.k_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (I.m_2.M()) {
            I.m_2.X(1897136479, changed, -1, "com.oracle.openair.android.ui.composable.reusable.ComposableSingletons$BottomBarKt.lambda-4.<anonymous> (BottomBar.kt:70)");
        }
        // defaults 1 later swaps the null for getEmptyContent(); changed 48 marks the fab bits so
        // m is not asked, and bits ends at 54, the skippable value.
        BottomBarKt.BottomBar(null, BottomBarSingletons.instance.getFabContent(), composer, 48, 1);
        if (I.m_2.M()) {
            I.m_2.W();
        }
    }
}
