/*
 * Holds three empty content lambdas, each wrapped once by P.c_2.c under the key its body passes to
 * I.m_2.X. The fields are static and non-final, so each getter returns whatever its field holds
 * when called.
 */
package app.ui.autosize;

public final class ScaffoldSingletons {
    public static final ScaffoldSingletons instance = new ScaffoldSingletons();
    public static kotlin.jvm.functions.Function2 lambda_1 = P.c_2.c(-1710690958, false, ScaffoldLambda1.instance);
    public static kotlin.jvm.functions.Function2 lambda_2 = P.c_2.c(844518321, false, ScaffoldLambda2.instance);
    public static kotlin.jvm.functions.Function2 lambda_3 = P.c_2.c(-1092150446, false, ScaffoldLambda3.instance);

    public final kotlin.jvm.functions.Function2 getFirstContent() {
        return lambda_1;
    }

    public final kotlin.jvm.functions.Function2 getSecondContent() {
        return lambda_2;
    }

    public final kotlin.jvm.functions.Function2 getThirdContent() {
        return lambda_3;
    }
}
