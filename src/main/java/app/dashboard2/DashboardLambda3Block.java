/*
 * Builds a sample dashboard inside a Column. content opens a column group and creates or reuses a
 * layout node. It hands that node a measure policy plus the density, layout direction and view
 * configuration read from composition locals. It then calls Dashboard with a fixed four-item
 * widget list and a DashboardState whose first flag is false. Each group it starts is ended in
 * reverse order before tracing stops.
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

final class DashboardLambda3Block extends Lambda implements Function2 {
    public static final DashboardLambda3Block instance = new DashboardLambda3Block();

    DashboardLambda3Block() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skip check on the change bits. With changed 2, 2 & 0xb is 2, so the body is skipped if
        // the composer allows it. With changed 3, the low bit makes 3 & 0xb equal 3, and the body
        // runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1603252292, changed, -1,
                    "com.oracle.openair.android.ui.composable.ComposableSingletons$DashboardKt.lambda"
                        + "-3.<anonymous> (Dashboard.kt:255)");
            }

            // Opens the outermost group, closed by the last endReplaceableGroup before tracing
            // ends; every start and end below must stay paired in nesting order.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion ownProps = Modifier.Companion;

            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(),
                Alignment.Companion.j(), composer, 0);
            // The three locals are read here, under the current composer, so the node setters
            // below get the values of this composition.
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
            // Guards that the composer's applier is an Applier before any node is started;
            // otherwise invalidApplier is called.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startNode();
            // On first composition the node is built with the ComposeUiNode constructor; on later
            // passes the existing node is reused.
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
            // The EmptyRecent item carries a title, a message, a button label, the RecentEnvelope
            // kind, 0 and an ItemPressed event. The three Generic items follow with 1, 2 and 3, so
            // the ints run 0 to 3 in list order.
            TimeCardAction.ItemPressed event = new TimeCardAction.ItemPressed(0, null, 2, null);
            WidgetItem recentEnvelope = new WidgetItem.EmptyRecent("Recent Envelope",
                "No Recent Envelope to show", "New Envelope", entityKind, 0, event);
            entityKind = EntityKind.Upload;
            WidgetItem element = new WidgetItem.Generic(entityKind,
                1);
            List items = CollectionsKt.listOf(new WidgetItem[]{recentEnvelope, element,
                new WidgetItem.Generic(EntityKind.CreateEnvelope, 2),
                new WidgetItem.Generic(EntityKind.CreateTimesheet, 3)});
            // Passes the state with its first flag false and the EnvelopeEventHandler singleton.
            // DashboardLambda4Block makes the same call with that flag true and its own handler.
            DashboardScreenKt.Dashboard(new DashboardState(false,
                "Monday 02/30/2222", items, false, null, false, 48,
                null), EnvelopeEventHandler.instance, composer, 56);

            // Closes the content group, the node, the layout group and then the column group,
            // mirroring the starts above.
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
