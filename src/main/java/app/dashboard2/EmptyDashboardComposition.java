/*
 * Draws the empty dashboard. A Box with a themed background modifier holds a Column aligned by
 * companion.d(), and the Column stacks an image, a spacer and a text. The text and the image
 * description come from the same string resource. Emission is nested: box group and node, then
 * column group and node, then the column's children, each start closed by an end in reverse order.
 * A restart lambda is registered at the end so the runtime can call EmptyDashboard again.
 */
package app.dashboard2;

import androidx.compose.ui.unit.Density;
import H0.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import I.SkippableUpdater;
import I.Updater;

import U.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import q.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import u.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import u.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.text.TextStyle;

import theme.AppTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public abstract class EmptyDashboardComposition {
    public static final void EmptyDashboard(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1014217215);
        // With $changed 0 and a skipping composer, the whole body, including both nodes, is
        // skipped. DashboardLambda1Block always passes 0, so from there the choice rests only on
        // getSkipping.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1014217215, $changed, -1,
                    "com.oracle.openair.android.ui.composable.EmptyDashboard (EmptyDashboard.kt:25)");
            }

            Modifier.Companion ownProps = Modifier.Companion;
            AppTheme appTheme = AppTheme.instance;
            // These two values are read once and reused: both the background color and the text
            // color are taken through materialTheme.a with $changed2.
            androidx.compose.material3.N_2 materialTheme = androidx.compose.material3.N_2.a;
            int $changed2 = MaterialTheme.$stable;
            // The background color comes from appTheme.getColors over the material color value.
            // Unlike DashboardSyncPreview, no theme shape is applied before the size call.
            Modifier inlinedApp =
                SizeKt.l(BackgroundKt.d(ownProps,
                    appTheme.getColors(materialTheme.a($composer2, $changed2),
                        $composer2, 48), null, 2, null), 0.0F, 1, null);

            $composer2.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.Companion;
            // Box measure policy from rememberBoxMeasurePolicy with companion.n() and false, the
            // same arguments DashboardSyncPreview uses.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.n(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // Locals for the box node are read under the current composer so its setters get this
            // composition's values.
            Object objectValue2 =
                $composer2.consume(CompositionLocalsKt.getLocalDensity());
            Density inlinedConsumeCompositionLocal = (Density) objectValue2;
            objectValue2 =
                $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            LayoutDirection inlinedConsumeCompositionLocal2 =
                (LayoutDirection) objectValue2;
            objectValue2 =
                $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ViewConfiguration inlinedConsumeCompositionLocal3 =
                (ViewConfiguration) objectValue2;
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 companion3 = companion2.getConstructor();
            // The materializer is made from the themed modifier, so the background belongs to the
            // outer box node.
            Function3 companion4 =
                LayoutKt.materializerOf(inlinedApp);
            // Guards that the applier is an Applier before the box node is started; otherwise
            // invalidApplier is called.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer2.startNode();
            // Creates the box node on first composition and reuses the existing one on later
            // passes.
            if ($composer2.getInserting()) {
                $composer2.createNode(companion3);
            }
            else {
                $composer2.useNode();
            }

            $composer2.disableReusing();
            // Pushes the measure policy and composition locals into the box node
            Composer boxUpdater =
                Updater.a($composer2);

            Updater.c(boxUpdater, measurePolicy,
                companion2.getSetMeasurePolicy());
            Updater.c(boxUpdater, inlinedConsumeCompositionLocal,
                companion2.getSetDensity());
            Updater.c(boxUpdater, inlinedConsumeCompositionLocal2,
                companion2.getSetLayoutDirection());
            Updater.c(boxUpdater, inlinedConsumeCompositionLocal3,
                companion2.getSetViewConfiguration());

            $composer2.enableReusing();
            // Applied to the box node after its setters and before the box's content group opens.
            companion4.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)),
                $composer2, 0);

            $composer2.startReplaceableGroup(2058660585);
            // The column modifier starts from the plain Modifier, not the themed one, and is
            // aligned inside the box by companion.d().
            Modifier modifier = BoxScopeInstance.INSTANCE.align(ownProps, companion.d());
            $composer2.startReplaceableGroup(-483455358);
            // The column measure policy uses Arrangement.INSTANCE.f() and companion.j(), the same
            // pair the sample dashboards in DashboardLambda3Block and DashboardLambda4Block use.
            MeasurePolicy measurePolicy2 =
                ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), companion.j(), $composer2, 0);

            // The second layout group reads the three locals again for the column node instead of
            // reusing the values read for the box.
            $composer2.startReplaceableGroup(-1323940314);
            objectValue2 =
                $composer2.consume(CompositionLocalsKt.getLocalDensity());
            Density columnDensity = (Density) objectValue2;
            objectValue2 =
                $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            LayoutDirection it = (LayoutDirection) objectValue2;
            objectValue2 =
                $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) objectValue2;
            Function0 debugInspector = companion2.getConstructor();
            Function3 h = LayoutKt.materializerOf(modifier);
            // The same applier guard, repeated before the inner column node is started.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // Started while the box node is still open, so the column node becomes a child of the
            // box node.
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(debugInspector);
            }
            else {
                $composer2.useNode();
            }

            $composer2.disableReusing();
            // Pushes the measure policy and composition locals into the column node
            Composer composer = Updater.a($composer2);

            Updater.c(composer, measurePolicy2, companion2.getSetMeasurePolicy());
            Updater.c(composer, columnDensity,
                companion2.getSetDensity());
            Updater.c(composer, it, companion2.getSetLayoutDirection());
            Updater.c(composer, columnViewConfiguration, companion2.getSetViewConfiguration());

            $composer2.enableReusing();
            // Applies the column's aligned modifier to the column node before its children group
            // opens.
            h.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)),
                $composer2, 0);

            $composer2.startReplaceableGroup(2058660585);
            ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Image from resource ids, aligned in the column by companion.f(). Its description is
            // string resource 2131952211, which the text below also shows.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231157, $composer2, 6),
                StringResources_androidKt.stringResource(2131952211, $composer2, 6),
                columnScopeInstance.align(ownProps, companion.f()), null,
                null, 0.0F, null, $composer2, 8, 120);

            // Spacer between the image and the text; its size is built from the value 35.0F.
            SpacerKt.Spacer(SizeKt.q(ownProps, Dp.g(35.0F)), $composer2, 6);

            // The text style is bodyMedium from the app typography. The color is read through
            // materialTheme.a(...).r(), and the text uses the same companion.f() alignment as the
            // image.
            u0.G_2 bodyMedium = appTheme.getTypography($composer2, 6).getBodyMedium();
            long textColor = materialTheme.a($composer2, $changed2).r();
            androidx.compose.material3.p0_2.b(StringResources_androidKt.stringResource(2131952211, $composer2, 6),
                columnScopeInstance.align(ownProps, companion.f()), textColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer2, 0,
                0, 65528);

            // Ends the column content group, the column node and the column layout group; the next
            // end closes the column's outer group.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();

            $composer2.endReplaceableGroup();

            // Ends the box content group, the box node and the box layout group, then the box
            // group. Reordering any of these would leave group and node nesting unmatched.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();

            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures this call's $changed so a restart builds its flags from the same value.
            endRestartGroup.updateScope(new ContentLambda($changed));
        }
    }

    // Re-runs the composable with the original change flags when its scope recomposes
    private static final class ContentLambda extends Lambda implements Function2 {
        /**
         * Flags from the call that registered this lambda, read only when the scope restarts.
         */
        private final int changed;

        ContentLambda(int changed) {
            super(2);
            this.changed = changed;
        }

        /**
         * The runtime's force argument is ignored. The captured flags get the low bit set before
         * updateChangedFlags, so a captured 0 becomes 1.
         */
        public final void content(Composer composer, int force) {
            EmptyDashboardComposition.EmptyDashboard(composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // Unboxes the second argument from a Number; a p1 that is not a Composer throws
            // ClassCastException.
            content((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }
}
