/*
 * Composable body that emits no UI and only starts and ends a trace section when tracing is in
 * progress. EmptyRecentWidgetLambdas wraps Instance under key -2010692813, the value traced here.
 * invoke unboxes its arguments into content.
 */
package widgets;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lang.LambdaBase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class EmptyRecentWidgetLambda1 extends LambdaBase implements Function2 {
    public static final EmptyRecentWidgetLambda1 Instance = new EmptyRecentWidgetLambda1();

    EmptyRecentWidgetLambda1(){ super(2); }
    public final void content(Composer composer, int changed) {
        // The body is skipped when the 0xb-masked change bits equal 2 and the composer allows
        // skipping; in every other case the trace calls run.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2010692813, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$EmptyRecentWidgetKt.lambda-1.<anonymous> (EmptyRecentWidget.kt:163)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both casts must succeed; otherwise a ClassCastException is thrown before content runs.
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
