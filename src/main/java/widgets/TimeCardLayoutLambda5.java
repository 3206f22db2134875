/*
 * Composable body that places two cards, separated by a spacer, in one column layout node. The
 * first card is filled with TimeCardLayoutLambdas.Lambda3 (the fourteen-day state) and the second
 * with Lambda4 (the days from getWeekDays). The steps run in the same order as in
 * DashboardWidgetLambda4. It opens the groups, reads the composer values, creates or reuses the
 * node and writes its properties. It then runs the materializer, emits the children, and closes
 * the node and groups in reverse. TimeCardLayoutLambdas registers this body under key -354378437.
 */
package widgets;

import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lang.LambdaBase;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import u.ColumnKt;
import u.PaddingKt;
import u.SpacerKt;

import m0.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.model.Size;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import I.Updater;
import I.SkippableUpdater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import H0.g_2;
import androidx.compose.ui.unit.LayoutDirection;

final class TimeCardLayoutLambda5 extends LambdaBase implements Function2 {
    public static final TimeCardLayoutLambda5 Instance = new TimeCardLayoutLambda5();

    TimeCardLayoutLambda5(){ super(2); }
    public final void content(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-354378437, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$TimeCardLayoutKt.lambda-5.<anonymous> (TimeCardLayout.kt:535)");
            }


            // The same 8 is passed to g_2.g here and for the spacer below.
            var m = PaddingKt.i(Modifier.Companion, g_2.g((float)8));
            // Groups -483455358 and -1323940314 open here, and 2058660585 opens after the
            // materializer. The three endReplaceableGroup calls around endNode close them in
            // reverse, so a change on one side must be mirrored on the other.
            composer.startReplaceableGroup(-483455358);
            var columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            var localDensity = (Density)composer.consume(O_2.d());
            var localLayoutDirection = (LayoutDirection)composer.consume(O_2.g());
            var localViewConfiguration = (w0_2)composer.consume(O_2.i());

            var factoryCache = ComposeUiNode.Companion;
            var factory = factoryCache.getConstructor();
            var materializerOf = LayoutKt.b(m);
            // invalidApplier is called when the applier is not an Applier, before any node is
            // created or reused.
            var applier = composer.getApplier();
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // Create a new layout node while inserting, otherwise reuse the current one
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // Reusing stays off only while the four properties are written through nodeComposer.
            composer.disableReusing();
            Composer nodeComposer = Updater.a(composer);
            Updater.c(nodeComposer, columnMeasurePolicy, factoryCache.getSetMeasurePolicy());
            Updater.c(nodeComposer, localDensity, factoryCache.getSetDensity());
            Updater.c(nodeComposer, localLayoutDirection, factoryCache.getSetLayoutDirection());
            Updater.c(nodeComposer, localViewConfiguration, factoryCache.getSetViewConfiguration());
            composer.enableReusing();
            materializerOf.P(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);

            var columnScope = ColumnScopeInstance.INSTANCE;
            // The getters return ThreeArgFunction values, which are cast to x6.q_2 for
            // previewWidgetCard; a stored lambda of another type fails the cast with
            // ClassCastException. Both cards pass null, Size.Big, 0L and the trailing 3120, 5.
            DashboardWidget.previewWidgetCard(null, Size.Big, 0L, (x6.q_2) TimeCardLayoutLambdas.Instance.getLambda3(), new I.Composer(composer), 3120, 5);
            // The spacer sits between the two card calls, so reordering these three lines changes
            // the order of the column's children.
            SpacerKt.a(PaddingKt.i(Modifier.Companion, g_2.g((float)8)), composer, 6);
            DashboardWidget.previewWidgetCard(null, Size.Big, 0L, (x6.q_2) TimeCardLayoutLambdas.Instance.getLambda4(), new I.Composer(composer), 3120, 5);
            composer.endReplaceableGroup();
            // endNode must follow the end of the children group and come before the two outer
            // group ends.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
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
