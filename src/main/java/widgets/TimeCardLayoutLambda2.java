/*
 * Composable body that calls TimeCardLayout.drawPickerItemLayout with fixed sample data: two day
 * lists from getWeekDays, a Task title, a Subtitle line, five labels and an action whose handler
 * does nothing. TimeCardLayoutLambdas wraps Instance under key 1580645140, the same key traced
 * here.
 */
package widgets;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lang.LambdaBase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.model2.StyledText;

final class TimeCardLayoutLambda2 extends LambdaBase implements Function2 {
    public static final TimeCardLayoutLambda2 Instance = new TimeCardLayoutLambda2();

    TimeCardLayoutLambda2(){ super(2); }
    public final void content(Composer composer, int changed)   {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1580645140, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$TimeCardLayoutKt.lambda-2.<anonymous> (TimeCardLayout.kt:516)");
            }

            // getWeekDays is called twice, so the outer list has two entries. Both StyledText
            // values pass 0 and 14 in the same positions. The label list holds Cash followed by
            // four Billable entries, five entries in all, and duplicates are kept.
            TimeCardLayout.drawPickerItemLayout(CollectionsKt.listOf(new List[]{TimeCardLayout.getWeekDays(), TimeCardLayout.getWeekDays()}), new StyledText("Task", false, false, 0, 14, null), new StyledText("Subtitle", false, false, 0, 14, null), CollectionsKt.listOf(new String[]{"Cash", "Billable", "Billable", "Billable", "Billable"}), TimeCardLayoutLambda2Action.Instance, new I.Composer(composer), 28232);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed)  {
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
