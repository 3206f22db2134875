/*
 * Composable body that, when it runs, only opens and closes a trace section and emits no UI.
 * DashboardWidgetLambdas wraps the shared Instance under key -323728899, the same key passed to
 * traceEventStart here. invoke unboxes the generic arguments and calls content.
 */
package widgets;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lang.LambdaBase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class DashboardWidgetLambda1 extends LambdaBase implements Function2 {
    public static final DashboardWidgetLambda1 Instance = new DashboardWidgetLambda1();
    DashboardWidgetLambda1(){ super(2); }
    public final void content(Composer composer, int changed)  {
        // The body is skipped only when the change bits masked by 0xb equal 2 and the composer
        // also reports that it may skip; otherwise the trace calls run.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-323728899, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$DashboardWidgetKt.lambda-1.<anonymous> (DashboardWidget.kt:95)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a Number and composer a Composer, or the casts throw ClassCastException
        // before content runs.
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
