/*
 * Adapts an AnimatedVisibility content slot to DashboardSyncPreview. invoke unboxes the three
 * arguments, and content draws the sync preview between optional trace start and end calls.
 */
package app.dashboard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.functions.Function3;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DashboardLambda2Block extends Lambda implements Function3 {
    public static final DashboardLambda2Block instance = new DashboardLambda2Block();

    DashboardLambda2Block() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 arrives boxed, so it is read through Number; a non-Number, or a wrong type for p1 or
        // p2, throws ClassCastException here.
        content((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer
        , int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(890907590, $changed, -1,
                "com.oracle.openair.android.ui.composable.ComposableSingletons$DashboardKt.lambda"
                    + "-2.<anonymous> (Dashboard.kt:176)");
        }

        // The incoming $changed only feeds the trace call; DashboardSyncPreview always gets 0, so
        // it skips whenever the composer reports it can skip.
        DashboardSyncComposition.DashboardSyncPreview($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
