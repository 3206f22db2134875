/*
 * Card content that runs in a ColumnScope receiver and renders EmptyRecentWidget with fixed title,
 * message and label strings. EmptyRecentWidgetLambdas wraps it in P.a_2 under key 1468846971.
 * EmptyRecentWidgetLambda3 passes that wrapper to DashboardWidget.previewWidgetCard, so this body
 * runs as the card's content.
 */
package widgets;

import kotlin.Unit;

import app.functions.ThreeArgFunction;

import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class EmptyRecentWidgetLambda2 extends LambdaBase implements ThreeArgFunction {
    public static final EmptyRecentWidgetLambda2 Instance = new EmptyRecentWidgetLambda2();

    EmptyRecentWidgetLambda2(){ super(3); }

    public final void previewContent(ColumnScope $this$PreviewWidgetCard, Composer composer, int changed) {
        // A null receiver scope makes checkNotNullParameter throw before any composition work.
        Intrinsics.checkNotNullParameter($this$PreviewWidgetCard, "$this$PreviewWidgetCard");
        // Unlike the two-argument bodies, this one masks with 0x51 and compares against 16. The
        // body runs when either test fails, and skipToGroupEnd is reached only when both hold.
        if (((changed & 0x51) != 16) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1468846971, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$EmptyRecentWidgetKt.lambda-2.<anonymous> (EmptyRecentWidget.kt:173)");
            }

            // The two true flags and the trailing 28086, 32 are fixed, so every run of this
            // content draws the same widget.
            EmptyRecentWidgetKt.EmptyRecentWidget("No Recent Envelope to show", "Could not find the pinned time card. Select it again from the timesheet.", "Envelope", true, true, null, new I.Composer(composer), 28086, 32);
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
