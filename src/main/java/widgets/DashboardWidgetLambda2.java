/*
 * Composable body that emits nothing and only brackets its run with a trace section when tracing
 * is on. DashboardWidgetLambdas registers Instance under key 1660268518, which matches the key
 * given to traceEventStart. invoke casts its two Object arguments and returns Unit.
 */
package widgets;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lang.LambdaBase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class DashboardWidgetLambda2 extends LambdaBase implements Function2 {
    public static final DashboardWidgetLambda2 Instance = new DashboardWidgetLambda2();
    DashboardWidgetLambda2(){ super(2); }
    public final void content(Composer composer, int changed)  {
        // The group is skipped only if both tests hold: the 0xb mask leaves exactly 2, and
        // getSkipping is true.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1660268518, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$DashboardWidgetKt.lambda-2.<anonymous> (DashboardWidget.kt:104)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A non-Number changed argument fails in the cast here, before any composer call.
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
