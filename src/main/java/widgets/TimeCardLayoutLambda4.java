/*
 * Card content, run in a ColumnScope receiver, that draws a pinned time card for the days returned
 * by TimeCardLayout.getWeekDays, through drawWidgetLayout. It shares its texts and call arguments
 * with TimeCardLayoutLambda3 but passes an empty label. TimeCardLayoutLambdas wraps it under key
 * 663531046, and TimeCardLayoutLambda5 shows it as the second card.
 */
package widgets;

import java.util.List;

import kotlin.Unit;

import app.functions.ThreeArgFunction;

import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.model2.StyledText;

import app.oauth.TimeCardWidgetState;

final class TimeCardLayoutLambda4 extends LambdaBase implements ThreeArgFunction {
    public static final TimeCardLayoutLambda4 Instance = new TimeCardLayoutLambda4();

    TimeCardLayoutLambda4(){ super(3); }

    public final void previewContent(ColumnScope $this$PreviewWidgetCard, Composer composer, int changed) {
        // A null scope makes checkNotNullParameter throw before the skip test runs.
        Intrinsics.checkNotNullParameter($this$PreviewWidgetCard, "$this$PreviewWidgetCard");
        // The body is skipped only when the 0x51 mask yields 16 and the composer also allows
        // skipping.
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(663531046, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$TimeCardLayoutKt.lambda-4.<anonymous> (TimeCardLayout.kt:706)");
            }

            var taskTitle = new StyledText("Task", false, false, 0, 12,  null);
            var subtitle = new StyledText("Client:Project task", false, false, 0, 12, null);
            // The day list comes from getWeekDays on each pass that is not skipped; it is not
            // built here.
            List week = TimeCardLayout.getWeekDays();
            var weekState = new TimeCardWidgetState(week,"",taskTitle,subtitle,0,16,null);
            TimeCardLayout.drawWidgetLayout("Pinned TimeCard", weekState, TimeCardLayoutLambda4Action.Instance, 0, true, new I.Composer(composer), 25030, 8);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        this.previewContent((ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
