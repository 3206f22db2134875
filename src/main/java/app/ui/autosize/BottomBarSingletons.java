/*
 * Holds four bottom-bar lambdas, each wrapped once by P.c_2.c under the key its own body passes to
 * I.m_2.X, and returns three of them through getters read by BottomBarKt and
 * BottomBarPreviewLambda4.
 */
package app.ui.autosize;

public final class BottomBarSingletons {
    public static final BottomBarSingletons instance = new BottomBarSingletons();
    public static kotlin.jvm.functions.Function2 lambda_1 = P.c_2.c(-235804488, false, BottomBarEmptyLambda1.instance);
    public static x6.q_2 lambda_2 = P.c_2.c(-1927465578, false, BottomBarPreviewLambda2.instance);
    public static x6.q_2 lambda_3 = P.c_2.c(946487169, false, BottomBarPreviewLambda3.instance);
    public static kotlin.jvm.functions.Function2 lambda_4 = P.c_2.c(1897136479, false, BottomBarPreviewLambda4.instance);

    public final kotlin.jvm.functions.Function2 getEmptyContent() {
        return lambda_1;
    }

    public final x6.q_2 getSlotContent() {
        return lambda_2;
    }

    public final x6.q_2 getFabContent() {
        return lambda_3;
    }
}
