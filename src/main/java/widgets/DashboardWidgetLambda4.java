/*
 * Composable body that builds one column layout node and places two DashboardWidget calls inside
 * it. The first is a CreateTimesheet item with id 1 and the second a CreateEnvelope item with id
 * 2, both Size.Big. Each gets its own action singleton, and that action's handler only checks its
 * argument for null. The modifier is built from Modifier.Companion plus a card color from
 * AppTheme, then passed to LayoutKt.b to get the node's materializer. DashboardWidgetLambdas
 * registers this Instance under key -1341814615, which is also traced here.
 */
package widgets;

import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import kotlin.Unit;

import app.dashboard.WidgetItem;

import q.BackgroundKt;

import kotlin.jvm.functions.Function2;

import lang.LambdaBase;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import u.ColumnKt;
import u.PaddingKt;

import m0.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.model.EntityKind;
import app.model.Size;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import I.Updater;
import I.SkippableUpdater;

import theme.AppTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import H0.g_2;
import androidx.compose.ui.unit.LayoutDirection;

final class DashboardWidgetLambda4 extends LambdaBase implements Function2 {
    public static final DashboardWidgetLambda4 Instance = new DashboardWidgetLambda4();
    DashboardWidgetLambda4(){ super(2); }
    public final void content(Composer composer, int changed)  {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1341814615, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$DashboardWidgetKt.lambda-4.<anonymous> (DashboardWidget.kt:240)");
            }

            // AppTheme.cardColor takes the composer, so the color is read inside this composition
            // on every pass that is not skipped.
            var m = BackgroundKt.d(
                    PaddingKt.i(Modifier.Companion,  g_2.g((float)16)),
                    AppTheme.INSTANCE.cardColor(androidx.compose.material3.N_2.a.a(composer, androidx.compose.material3.N_2.b),composer,48),
                    null,
                    2,
                    null);
            // Three replaceable groups open in the order -483455358, -1323940314 and later
            // 2058660585. The three endReplaceableGroup calls around endNode close them innermost
            // first. Adding a start without its matching end unbalances the composer's group
            // stack.
            composer.startReplaceableGroup(-483455358);
            var columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composer before
            // the node is created or reused, so they can be written onto it below.
            var localDensity = (Density)composer.consume(O_2.d());
            var localLayoutDirection = (LayoutDirection)composer.consume(O_2.g());
            var localViewConfiguration = (w0_2)composer.consume(O_2.i());
            ComposeUiNode.Companion factoryCache = ComposeUiNode.Companion;

            var factory = factoryCache.getConstructor();
            var materializerOf = LayoutKt.b(m);
            var applier = composer.getApplier();
            // If the composer's applier is not an Applier, invalidApplier is called before any
            // node is created.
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

            // Reusing is turned off only while the four node properties are written through
            // nodeComposer. It is turned back on before the materializer runs.
            composer.disableReusing();
            Composer nodeComposer = Updater.a(composer);
            Updater.c(nodeComposer, columnMeasurePolicy, factoryCache.getSetMeasurePolicy());
            Updater.c(nodeComposer, localDensity, factoryCache.getSetDensity());
            Updater.c(nodeComposer, localLayoutDirection, factoryCache.getSetLayoutDirection());
            Updater.c(nodeComposer, localViewConfiguration, factoryCache.getSetViewConfiguration());
            composer.enableReusing();
            // The materializer from LayoutKt.b receives the composer after the node's properties
            // are set. The children are then emitted inside group 2058660585.
            materializerOf.P(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);

            var columnScope = ColumnScopeInstance.INSTANCE;
            // Both calls pass Size.Big and the trailing 1600966, 32. They differ in entity kind,
            // in id (1 then 2), in the fourth argument (false then true) and in the fifth (0 then
            // 1).
            DashboardWidget.DashboardWidget(false, new WidgetItem.Generic(EntityKind.CreateTimesheet, 1),  DashboardWidgetLambda4Action1.Instance::invoke, false, 0, null, Size.Big, new I.Composer(composer), 1600966, 32);
            DashboardWidget.DashboardWidget(false, new WidgetItem.Generic(EntityKind.CreateEnvelope, 2), DashboardWidgetLambda4Action2.Instance::invoke, true, 1, null, Size.Big, new I.Composer(composer), 1600966, 32);
            composer.endReplaceableGroup();
            // endNode closes the node opened by startReusableNode. It must follow the children
            // group's end and precede the two outer group ends.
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
