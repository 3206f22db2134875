/*
 * Holds four composable lambdas as static fields. Each is made by composableLambdaInstance,
 * untracked, from a singleton block in this package. The first two take three arguments and the
 * last two take two. Each key passed here is the same number its block passes to traceEventStart.
 * Only the first two fields have instance getters.
 */
package app.dashboard2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DashboardComposables {
    public static final DashboardComposables instance = new DashboardComposables();

    public static Function3 dashboardLambda1 =
        ComposableLambdaKt.composableLambdaInstance(
            654737767,
            false,
            DashboardLambda1Block.instance);

    public static Function3 dashboardLambda2 =
        ComposableLambdaKt.composableLambdaInstance(
            890907590,
            false,
            DashboardLambda2Block.instance);

    public static Function2 dashboardLambda3 =
        ComposableLambdaKt.composableLambdaInstance(
            -1603252292,
            false,
            DashboardLambda3Block.instance);

    public static Function2 dashboardLambda4 =
        ComposableLambdaKt.composableLambdaInstance(
            1712917990,
            false,
            DashboardLambda4Block.instance);

    public final Function3 getDashboardLambda1() {
        return dashboardLambda1;
    }

    public final Function3 getDashboardLambda2() {
        return dashboardLambda2;
    }
}
