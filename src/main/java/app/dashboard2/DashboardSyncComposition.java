/*
 * Draws a sync preview: a Box whose modifier is built from the theme's colors and small shape,
 * holding one image drawn from a painter resource with a string resource as its description. The
 * body runs inside a restart group. When endRestartGroup returns a scope, a ContentLambda holding
 * the original flags is registered, so the runtime can call DashboardSyncPreview again on
 * recomposition. Group and node starts and ends must stay nested in reverse order.
 */
package app.dashboard2;

import androidx.compose.ui.unit.Density;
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
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import q.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import u.SizeKt;

import theme.AppTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public abstract class DashboardSyncComposition {
    public static final void DashboardSyncPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-610973125);
        // Skips only when no change flags were passed and the composer allows skipping; any
        // nonzero $changed makes the body run.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-610973125, $changed, -1,
                    "com.oracle.openair.android.ui.composable.DashboardSyncPreviewComposition"
                        + " (DashboardSyncComposition.kt:22)");
            }

            Modifier.Companion ownProps = Modifier.Companion;
            AppTheme appTheme = AppTheme.instance;
            // The color comes from appTheme.getColors applied to the current MaterialTheme color
            // scheme. The resulting Modifier is then combined with the theme's small shape and
            // passed to the size call below.
            Modifier inlinedApp =
                BackgroundKt.d(ownProps,
                    appTheme.getColors(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable),
                        $composer2, 48), null, 2, null);
            Modifier modifier =
                SizeKt.l(u.N_2.i(inlinedApp, appTheme.getShapes().getSmall()), 0.0F, 1, null);

            // Box layout group. The measure policy comes from rememberBoxMeasurePolicy with
            // companion.n() and false as its second argument.
            $composer2.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.n(), false, $composer2, 0);
            // Locals are read under the current composer so the box node gets this composition's
            // density, layout direction and view configuration.
            $composer2.startReplaceableGroup(-1323940314);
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
            Function3 companion4 = LayoutKt.materializerOf(modifier);
            // Guards that the applier is an Applier before the box node is started; otherwise
            // invalidApplier is called.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer2.startNode();
            // Creates the box node with the ComposeUiNode constructor on first composition, and
            // reuses the existing node afterwards.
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
            // The materializer here is built from the themed modifier, so the background and shape
            // apply to the box node itself rather than to the image.
            companion4.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)),
                $composer2, 0);

            $composer2.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The painter and description come from resource ids through painterResource and
            // stringResource. FillBounds stretches the painter to the image's bounds, and the
            // image modifier starts from the plain Modifier aligned by companion.l().
            Painter painter = PainterResources_androidKt.painterResource(2131230826,
                $composer2, 6);
            ContentScale contentScale = ContentScale.Companion.getFillBounds();
            ImageKt.Image(painter, StringResources_androidKt.stringResource(2131952553, $composer2, 6),
                SizeKt.n(boxScope.align(ownProps, companion.l()), 0.0F, 1, null), null,
                contentScale, 0.0F, null, $composer2, 24584, 104);

            // Ends the content group, the box node, the layout group and then the box group, in
            // reverse of their starts.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();

            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; then no restart lambda is registered and this call is
        // not re-run by its scope.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda keeps the $changed of this call, so a restart builds its flags from the
            // same value.
            endRestartGroup.updateScope(new ContentLambda($changed));
        }
    }

    // Re-runs the preview with the original change flags when its scope recomposes
    private static final class ContentLambda extends Lambda implements Function2 {
        /**
         * Flags captured from the call that registered this lambda; they are read only when the
         * scope restarts.
         */
        private final int changed;

        ContentLambda(int changed) {
            super(2);
            this.changed = changed;
        }

        /**
         * The runtime's force argument is ignored. The captured flags get their low bit set and go
         * through updateChangedFlags, so a captured 0 becomes 1 before that call.
         */
        public final void content(Composer composer, int force) {
            DashboardSyncComposition.DashboardSyncPreview(composer,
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
