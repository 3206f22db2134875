/*
 * Builds the same sample dashboard as DashboardLambda3Block but with DashboardState's first flag
 * true. content emits a Column layout node, giving it a measure policy and the density, layout
 * direction and view configuration from composition locals. It then calls Dashboard with a fixed
 * four-item widget list and EnvelopeEventHandlerLambda4. The group and node calls must stay
 * nested: each start is matched by an end in reverse order.
 */
package app.dashboard2;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import I.SkippableUpdater;
import I.Updater;

import U.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.dashboard.DashboardState;
import app.dashboard.TimeCardAction;
import app.dashboard.WidgetItem;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.model.EntityKind;

import androidx.compose.ui.node.ComposeUiNode;

import u.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

final class DashboardLambda4Block extends Lambda implements Function2 {
    public static final DashboardLambda4Block instance = new DashboardLambda4Block();

    DashboardLambda4Block() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skip check on the change bits. With changed 2, 2 & 0xb is 2, so the body is skipped if
        // the composer allows it. With changed 3, the low bit gives 3 & 0xb equal to 3, and the
        // body runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1712917990, changed, -1,
                    "com.oracle.openair.android.ui.composable.ComposableSingletons$DashboardKt.lambda"
                        + "-4.<anonymous> (Dashboard.kt:282)");
            }

            // Opens the outermost group, closed by the last endReplaceableGroup before tracing
            // ends; every start and end below must stay paired.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion ownProps = Modifier.Companion;

            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(),
                Alignment.Companion.j(), composer, 0);
            // Locals are read here under the current composer, so the node receives this
            // composition's density, layout direction and view configuration.
            composer.startReplaceableGroup(-1323940314);
            Object objectValue =
                composer.consume(CompositionLocalsKt.getLocalDensity());
            Density density = (Density) objectValue;
            objectValue =
                composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            LayoutDirection layoutDirection = (LayoutDirection) objectValue;
            objectValue =
                composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ViewConfiguration viewConfig = (ViewConfiguration) objectValue;
            ComposeUiNode.Companion compCompt = ComposeUiNode.Companion;
            Function0 factory = compCompt.getConstructor();
            Function3 compose =
                LayoutKt.materializerOf(ownProps);
            // Guards that the composer's applier is an Applier before a node is started; otherwise
            // invalidApplier is called.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startNode();
            // On first composition the node is created with the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }

            composer.disableReusing();
            // Pushes the measure policy and composition locals into the column node
            Composer updateState = Updater.a(composer);

            Updater.c(updateState, measurePolicy, compCompt.getSetMeasurePolicy());
            Updater.c(updateState, density, compCompt.getSetDensity());
            Updater.c(updateState, layoutDirection, compCompt.getSetLayoutDirection());
            Updater.c(updateState, viewConfig, compCompt.getSetViewConfiguration());

            composer.enableReusing();
            // The materializer made from the plain Modifier is invoked after the node setters and
            // before the children group opens.
            compose.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)),
                composer, 0);

            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            EntityKind entityKind = EntityKind.RecentEnvelope;
            // The EmptyRecent item gets a title, a message, a button label, the RecentEnvelope
            // kind, 0 and an ItemPressed event. The Generic items get 1, 2 and 3, so the ints run
            // 0 to 3 in list order.
            TimeCardAction.ItemPressed event = new TimeCardAction.ItemPressed(0, null, 2, null);
            WidgetItem recentEnvelope = new WidgetItem.EmptyRecent("Recent Envelope",
                "No Recent Envelope to show", "New Envelope", entityKind, 0, event);
            entityKind = EntityKind.Upload;
            WidgetItem element = new WidgetItem.Generic(entityKind,
                1);
            List items = CollectionsKt.listOf(new WidgetItem[]{recentEnvelope, element,
                new WidgetItem.Generic(EntityKind.CreateEnvelope, 2),
                new WidgetItem.Generic(EntityKind.CreateTimesheet, 3)});
            // The first constructor argument is true here and false in DashboardLambda3Block; the
            // other state arguments are the same in both. The handler is this file's own
            // EnvelopeEventHandlerLambda4.
            DashboardScreenKt.Dashboard(new DashboardState(true, "Monday 02/30/2222",
                items, false, null, false, 48, null),
                EnvelopeEventHandlerLambda4.instance, composer, 56);

            // Closes the content group, the node, the layout group and then the column group, in
            // reverse of their starts.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();

            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the change flags from a Number; a p1 that is not a Composer throws
        // ClassCastException.
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
