/*
 * Composable body that draws a Size.Big card through DashboardWidget.previewWidgetCard and fills
 * it with the content stored in EmptyRecentWidgetLambdas.Lambda2. The getLambda2 call goes through
 * Instance, which initializes EmptyRecentWidgetLambdas and so sets Lambda2 before it is read. Its
 * own wrapper is built under key -1101585603.
 */
package widgets;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lang.LambdaBase;

import app.model.Size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class EmptyRecentWidgetLambda3 extends LambdaBase implements Function2 {
    public static final EmptyRecentWidgetLambda3 Instance = new EmptyRecentWidgetLambda3();

    EmptyRecentWidgetLambda3(){ super(2); }
    public final void content(Composer composer, int changed)  {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1101585603, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$EmptyRecentWidgetKt.lambda-3.<anonymous> (EmptyRecentWidget.kt:172)");
            }

            // Lambda2 is read again on every pass that is not skipped, so replacing that public
            // field changes what later passes draw.
            DashboardWidget.previewWidgetCard(null, Size.Big, 0L, EmptyRecentWidgetLambdas.Instance.getLambda2(), new I.Composer(composer), 3120, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
