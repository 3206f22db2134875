/*
 * Card content, run in a ColumnScope receiver, that draws a pinned time card spanning fourteen
 * days through TimeCardLayout.drawWidgetLayout. It builds a Task title and a Client:Project task
 * subtitle, plus TimeEntryDetails for Mon through Sun twice. It packs them with the label 2 ROWS
 * into a TimeCardWidgetState. TimeCardLayoutLambdas wraps this body under key -912364945, and
 * TimeCardLayoutLambda5 passes the wrapper to previewWidgetCard as its first card. Clicks go to
 * TimeCardLayoutLambda3Action, which only checks for null.
 */
package widgets;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import app.functions.ThreeArgFunction;

import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.model2.StyledText;

import app.oauth.TimeCardWidgetState;
import app.oauth.TimeEntryDetails;

import timeentry.TimeEntry;

import app.timesheet2.TimeEntryViewModel;

final class TimeCardLayoutLambda3 extends LambdaBase implements ThreeArgFunction {
    public static final TimeCardLayoutLambda3 Instance = new TimeCardLayoutLambda3();

    TimeCardLayoutLambda3(){ super(3); }
    public final void previewContent(ColumnScope $this$PreviewWidgetCard, Composer composer, int changed )  {
        // A null receiver makes checkNotNullParameter throw before the skip test, so callers must
        // always supply the ColumnScope.
        Intrinsics.checkNotNullParameter($this$PreviewWidgetCard, "$this$PreviewWidgetCard");
        // The body runs when the change bits masked by 0x51 are not 16 or when the composer cannot
        // skip. Only when both tests hold is the group skipped.
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-912364945, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$TimeCardLayoutKt.lambda-3.<anonymous> (TimeCardLayout.kt:537)");
            }

            // Both texts pass 12 in the position where TimeCardLayoutLambda2 passes 14.
            var taskTitle = new StyledText("Task", false, false, 0, 12,  null);
            var subtitle = new StyledText("Client:Project task", false, false, 0, 12, null);
            // The list is rebuilt on each pass that is not skipped, with day numbers "1" to "14".
            // The first flag is false only for Sat "6" and Sun "7", while the second weekend
            // ("13", "14") is true. Only Mon "1" has its sixth argument true. Every entry gets its
            // own TimeEntryViewModel over a new TimeEntry(0, 2) and the same 80, null tail.
            List days = CollectionsKt.listOf(new TimeEntryDetails[]{new TimeEntryDetails(true, "Mon", "1", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, true, false, 80, null),
                    new TimeEntryDetails(true, "Tue", "2", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(true, "Wed", "3", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(true, "Thu", "4", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(true, "Fri", "5", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(false, "Sat", "6", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(false, "Sun", "7", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(true, "Mon", "8", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(true, "Tue", "9", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(true, "Wed", "10", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(true, "Thu", "11", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(true, "Fri", "12", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(true, "Sat", "13", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null),
                    new TimeEntryDetails(true, "Sun", "14", new TimeEntryViewModel(new TimeEntry(0, 2), true, true), false, false, false, 80, null)});
            // The state keeps all fourteen entries in order with the label 2 ROWS.
            // TimeCardLayoutLambda4 builds the same shape from getWeekDays with an empty label.
            var twoWeeksState = new TimeCardWidgetState(days,"2 ROWS",taskTitle,subtitle,0,16,null);
            // The title, 0, true and the trailing 25030, 8 match the call in
            // TimeCardLayoutLambda4, so the two cards differ only in their state.
            TimeCardLayout.drawWidgetLayout("Pinned TimeCard", twoWeeksState, TimeCardLayoutLambda3Action.Instance, 0, true, new I.Composer(composer), 25030, 8);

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
