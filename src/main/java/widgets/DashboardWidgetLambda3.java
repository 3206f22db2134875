/*
 * Composable body whose run does no layout work, only a trace start and end while tracing is
 * active. It is wrapped by DashboardWidgetLambdas under key 1085031773, the same key traced here.
 * invoke adapts the Function2 call to content.
 */
package widgets;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lang.LambdaBase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class DashboardWidgetLambda3 extends LambdaBase implements Function2 {
    public static final DashboardWidgetLambda3 Instance = new DashboardWidgetLambda3();
    DashboardWidgetLambda3(){ super(2); }
    public final void content(Composer composer, int changed)  {
        // When the masked change bits are 2 and the composer can skip, skipToGroupEnd replaces the
        // whole body, including the trace calls.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1085031773, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$DashboardWidgetKt.lambda-3.<anonymous> (DashboardWidget.kt:140)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unit.INSTANCE is returned because Function2.invoke must yield an Object.
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
