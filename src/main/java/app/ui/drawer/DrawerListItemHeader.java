/*
 * Renders one header row of the drawer list as a Compose layout node using a Box measure policy,
 * holding an optional resource icon, the uppercased name and a trailing IconButton. When hideIcon
 * is set, the leading icon is left out and the button shows a fixed icon whose click is
 * DrawerListItemNoOp. Otherwise the button shows a vector turned by rotation, and a remembered
 * ItemClick passes listType to dropDownPressed. Per-parameter change flags are packed into $dirty
 * so the body can be skipped, and the restart scope re-runs ListItemHeader with the same
 * arguments.
 */
package app.ui.drawer;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import u.PaddingKt;
import u.SizeKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.I_2;
import androidx.compose.material3.N_2;
import androidx.compose.material3.p0_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import I.SkippableUpdater;
import I.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import U.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import H0.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Locale;

import app.model.HomeTab;
import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class DrawerListItemHeader {

    /**
     * Composable function that renders a header item in the navigation drawer list.
     * 
     * This component displays the provided name in uppercase, the given icon unless hideIcon is set,
     * and a trailing icon button: a fixed icon without action when hideIcon is set, otherwise a
     * dropdown arrow that can be rotated to indicate expanded/collapsed state.
     * 
     * @param name The display name of the header item
     * @param iconId Resource ID for the icon to display when hideIcon is false
     * @param listType The HomeTab type this header represents
     * @param hideIcon When true, hides the icon and shows a fixed icon button instead of the dropdown arrow
     * @param rotation Rotation angle in degrees for the dropdown arrow
     * @param dropDownPressed Lambda called with listType when the dropdown arrow is clicked
     */
    public static final void ListItemHeader(final String name, final int iconId, final HomeTab listType, final boolean hideIcon, final float rotation, final Function1 dropDownPressed, Composer composer, final int changed) {
        // Holds the incoming flags plus one three-bit slot per parameter: name uses 2, 4 and 8,
        // iconId 16, 32 and 64, and each later slot is eight times higher, up to dropDownPressed.
        int $dirty;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(listType, "listType");
        Intrinsics.checkNotNullParameter(dropDownPressed, "dropDownPressed");

        // Opens the restart group that endRestartGroup closes after the body. The key lets the
        // composer match this call across recompositions.
        Composer $composer = composer.startRestartGroup(1914826023);

        $dirty = changed;

        // A zero slot means the caller gave no information about name, so the composer compares it
        // with its stored value: 4 marks it changed and 2 marks it unchanged. A nonzero slot from
        // the caller is kept as it is.
        if (((changed & 14) ^ 0) == 0) {
            $dirty = $dirty | ($composer.changed(name) ? 4 : 2);
        }
        if (((changed & 112) ^ 0) == 0) {
            $dirty = $dirty | ($composer.changed(iconId) ? 32 : 16);
        }
        if (((changed & 896) ^ 0) == 0) {
            $dirty = $dirty | ($composer.changed(listType) ? 256 : 128);
        }
        if (((changed & 7168) ^ 0) == 0) {
            $dirty = $dirty | ($composer.changed(hideIcon) ? 2048 : 1024);
        }
        if (((changed & 57344) ^ 0) == 0) {
            $dirty = $dirty | ($composer.changed(rotation) ? 16384 : 8192);
        }
        if (((changed & 458752) ^ 0) == 0) {
            // changedInstance compares the function object by identity, so a new lambda instance
            // counts as changed even if it behaves the same.
            $dirty = $dirty | ($composer.changedInstance(dropDownPressed) ? 131072 : 65536);
        }
        // Java binds & tighter than ^, so this tests (374491 & $dirty) == 74898. 74898 is
        // 2+16+128+1024+8192+65536, the "unchanged" value of every slot. Example: changed = 0 with
        // all six values equal gives $dirty = 74898, the test holds, and a skipping composer
        // reuses the row. Any changed slot, or the force value 1, makes the body run.
        if ((374491 & $dirty ^ 74898) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1914826023, $dirty, -1, "com.oracle.openair.android.ui.composable.navigationdrawer.DrawerListItemHeader (DrawerListItemHeader.kt:38)");
            }

            Modifier cellModifier = SizeKt.n(Modifier.Companion, 0.0f, 1, (Object) null);
            Modifier paddedModifier = PaddingKt.m(cellModifier, AppTheme.INSTANCE.getDimensions().getHeaderStartPadding(), 0.0f, AppTheme.INSTANCE.getDimensions().getHeaderEndPadding(), 0.0f, 10, (Object) null);

            // Groups close in reverse order at the end of the body: first 2058660585, then the
            // node, then -1323940314, then this one. A missing or reordered end call unbalances
            // the composer's group stack.
            $composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;

            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.n(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals on
            // every run and then written to the node, so a change in any of them reaches the
            // layout.
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 nodeConstructor = composeUiNode.getConstructor();

            Function3 materializer = LayoutKt.materializerOf(paddedModifier);

            // Checks that the composer's applier is an Applier before any node is created, and
            // calls invalidApplier otherwise.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }

            // Reuse is disabled while the node properties are written and re-enabled afterwards.
            // Each Updater.c call receives one value and the matching ComposeUiNode setter.
            $composer.disableReusing();

            Composer updaterComposer = Updater.a($composer);
            Updater.c(updaterComposer, measurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.c(updaterComposer, density, composeUiNode.getSetDensity());
            Updater.c(updaterComposer, layoutDirection, composeUiNode.getSetLayoutDirection());
            Updater.c(updaterComposer, viewConfiguration, composeUiNode.getSetViewConfiguration());

            $composer.enableReusing();

            // The materializer built from paddedModifier is invoked on the node before any child
            // is emitted, so that modifier applies to the node holding all the children.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);

            final BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // A separate group around the optional icon lets the composer tell runs that emit the
            // icon from runs where hideIcon leaves it out.
            $composer.startReplaceableGroup(-937721756);

            if (!hideIcon) {
                Modifier iconModifier = SizeKt.q(boxScope.align(Modifier.Companion, alignment.g()), AppTheme.INSTANCE.getDimensions().getIconSize());

                // ($dirty >> 3) & 14 moves iconId's slot (16, 32, 64) into the first-parameter
                // slot (2, 4, 8), so painterResource learns whether iconId changed. Example: 32,
                // meaning changed, becomes 4.
                Painter painter = PainterResources_androidKt.painterResource(iconId, $composer, ($dirty >> 3) & 14);
                long tint = N_2.a.a($composer, N_2.b).i();

                I_2.a(painter, StringResources_androidKt.stringResource(2131952000, $composer, 6), iconModifier, tint, $composer, 8, 0);
            }

            $composer.endReplaceableGroup();

            z0.p_2 fontWeight = z0.p_2.n.e();

            long fontSize = TextUnitKt.getSp(15);
            long letterSpacing = TextUnitKt.getSp(0);
            long lineHeight = TextUnitKt.getSp(16);

            u0.G_2 customTextStyle = new u0.G_2(0L, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, null, lineHeight, null, null, null, null, null, 4128633, null);
            // The 48 dp start inset is applied whether or not the icon is shown, so the text keeps
            // the same horizontal position when hideIcon is set.
            Modifier textModifier = boxScope.align(PaddingKt.m(Modifier.Companion, Dp.g(48), 0.0f, AppTheme.INSTANCE.getDimensions().getTextEndPadding(), 0.0f, 10, (Object) null), alignment.g());

            // Locale.ROOT makes the uppercasing the same on every device, whatever the user's
            // language rules, such as the Turkish dotless i.
            String upperCase = name.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");

            p0_2.b(upperCase, textModifier, N_2.a.a($composer, N_2.b).r(), 0L, null, null, null, 0L, null, null, 0L, F0.q_2.a.b(), false, 1, 0, null, customTextStyle, $composer, 0, 3120, 55288);

            // The two branches open groups with different keys, so switching hideIcon replaces the
            // trailing button instead of reusing the other branch's slots.
            if (hideIcon) {
                $composer.startReplaceableGroup(-937720641);

                final class HeaderIconContent extends Lambda implements Function2 {
                    HeaderIconContent() {
                        super(2);
                    }

                    public final void content(Composer $composer, int $changed) {
                        // The mask 11 keeps the values 1, 2 and 8, and the body is skipped only
                        // when the result is exactly 2 and the composer is skipping. For example,
                        // $changed = 2 or 6 skips, while 3 runs.
                        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-847008228, $changed, -1, "com.oracle.openair.android.ui.composable.navigationdrawer.DrawerListItemHeader.<anonymous>.<anonymous> (DrawerListItemHeader.kt:81)");
                        }

                        Modifier iconModifier = boxScope.align(Modifier.Companion, Alignment.Companion.d());
                        Painter painter = PainterResources_androidKt.painterResource(2131230926, $composer, 6);
                        long tint = N_2.a.a($composer, N_2.b).r();

                        I_2.a(painter, StringResources_androidKt.stringResource(2131951931, $composer, 6), iconModifier, tint, $composer, 8, 0);

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        content((Composer) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }
                }

                // DrawerListItemNoOp is given as the click handler, so the button is shown but a
                // click has no effect. Its content lambda is keyed -847008228, the same key that
                // HeaderIconContent traces with.
                IconButtonKt.IconButton(DrawerListItemNoOp.INSTANCE, boxScope.align(Modifier.Companion, alignment.e()), false, null, null, (Function2) ComposableLambdaKt.composableLambda($composer, -847008228, true, new HeaderIconContent()), $composer, 196998, 24);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-937720026);

                $composer.startReplaceableGroup(511388516);
                // Uses | rather than || so both changed calls always run. Each call stores its
                // argument for the next comparison, and a short-circuit would leave listType
                // unrecorded whenever dropDownPressed changed.
                boolean invalid = $composer.changed(dropDownPressed) | $composer.changed(listType);
                Object it = $composer.rememberedValue();

                // On the first run rememberedValue returns the Empty marker, so a new ItemClick is
                // created. Later runs keep the stored one until dropDownPressed or listType
                // changes.
                if (invalid || it == Composer.Companion.getEmpty()) {
                    final class ItemClick extends Lambda implements Function0 {
                        ItemClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.INSTANCE;
                        }

                        public final void onClick() {
                            // Uses the dropDownPressed and listType captured when this ItemClick
                            // was built. A recomposition that brings a new handler or tab replaces
                            // the stored instance.
                            dropDownPressed.invoke(listType);
                        }
                    }
                    
                    it = new ItemClick();
                    $composer.updateRememberedValue(it);
                }

                $composer.endReplaceableGroup();

                // composableLambda keeps one instance under key 879394981 and updates its body on
                // each run, so the rotation captured here is the one from the latest composition.
                final class DropDownIconContent extends Lambda implements Function2 {
                    DropDownIconContent() {
                        super(2);
                    }

                    public final void content(Composer $composer, int $changed) {
                        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(879394981, $changed, -1, "com.oracle.openair.android.ui.composable.navigationdrawer.DrawerListItemHeader.<anonymous>.<anonymous> (DrawerListItemHeader.kt:96)");
                        }

                        ImageVector imageVector = F.c_2.a(Icons.INSTANCE.getDefault());
                        // rotation is in degrees and turns the icon about its centre. For example,
                        // 0 leaves the arrow as drawn and 180 turns it upside down.
                        Modifier rotatedModifier = RotateKt.rotate(Modifier.Companion, rotation);
                        long tint = N_2.a.a($composer, N_2.b).r();

                        I_2.b(imageVector, StringResources_androidKt.stringResource(2131951774, $composer, 6), rotatedModifier, tint, $composer, 0, 0);

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        content((Composer) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }
                }

                IconButtonKt.IconButton((Function0) it, boxScope.align(Modifier.Companion, alignment.e()), false, null, null, (Function2) ComposableLambdaKt.composableLambda($composer, 879394981, true, new DropDownIconContent()), $composer, 196608, 28);
                $composer.endReplaceableGroup();
            }

            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when nothing in the body needs this function to restart on
        // its own. Otherwise, registering HeaderContent lets the composer re-run just this row.
        ScopeUpdateScope nextScope = $composer.endRestartGroup();
        if (nextScope != null) {
            final class HeaderContent extends Lambda implements Function2 {
                HeaderContent() {
                    super(2);
                }

                public final void content(Composer $composer, int $changed) {
                    // changed | 1 sets the force value, and 374491 includes 1, so in the re-run
                    // the skip test fails and the body executes even if no argument changed.
                    ListItemHeader(name, iconId, listType, hideIcon, rotation, dropDownPressed, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }

            nextScope.updateScope(new HeaderContent());
        }
    }
}
