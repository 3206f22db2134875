/*
 * Draws a horizontal row of up to three small badges for an expense. There is an optional badge
 * labelled with fileCount, an optional badge labelled with count, and a badge driven by isBillable
 * that is always drawn. Each badge goes through InfoIconContent. It uses the given color as
 * background when its flag is true and a theme-dependent neutral color otherwise, then lays out an
 * icon and a text label in an inner row. ExpenseInfoIcons first builds per-parameter change bits
 * and skips its body when those bits allow. It also registers a lambda that re-runs it with the
 * same arguments.
 */
package app.ui.autosize;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.unit.Density;
import H0.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.text.StringsKt;

import androidx.compose.runtime.Applier;
import I.ComposablesKt;
import I.Composer;
import I.ComposerKt;
import I.RecomposeScopeImplKt;
import I.ScopeUpdateScope;
import I.SkippableUpdater;
import I.Updater;

import P.ComposableLambdaKt;

import U.Alignment;
import U.Modifier;

import Z.Color;

import androidx.compose.material3.I_2;
import androidx.compose.material3.j0_2;
import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import m0.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import o0.ComposeUiNode;

import q.DarkThemeKt;

import r0.ColorResources_androidKt;
import r0.PainterResources_androidKt;
import r0.StringResources_androidKt;

import theme.AppTheme;

import u.Arrangement;
import u.PaddingKt;
import u.RowKt;
import u.RowScopeInstance;
import u.SizeKt;
import u.SpacerKt;

import androidx.compose.ui.text.PlatformTextStyle;
import u0.G_2;

import app.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.functions.Function3;

public abstract class ExpenseInfoIconsKt {

    /**
     * Each bit of defaults marks one parameter as defaulted: bit 0 modifier, then count,
     * fileCount, isBillable, showAttachments and showReceiptIcon. Only modifier and the two show
     * flags get a substitute value below (Modifier.e and true). A defaulted count, fileCount or
     * isBillable is used exactly as passed.
     */
    public static final void ExpenseInfoIcons(Modifier modifier, final int count, final int fileCount, final boolean isBillable, boolean showAttachments, boolean showReceiptIcon, Composer composer, final int changed, final int defaults) {
        // Parameter k owns a three-bit slot starting at bit 3k+1, so the slot masks are 14, 112,
        // 896, 7168, 57344 and 458752. Bit 0 sits outside every slot.
        int dirty = changed;
        Composer restartComposer = composer.r(-1932991431);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // Compose change flags for each parameter
        if (modifierDefault != 0) {
            // A defaulted parameter gets 6 in its slot (0b110 at bits 1 and 2), which passes the
            // skip test below just like an unchanged one.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            // The composer is only consulted when the caller left this slot empty: the slot
            // becomes 4 if restartComposer.P(modifier) returns true, else 2.
            dirty = (restartComposer.P(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // Same scheme one slot higher: a default writes 48 (6 shifted left by 3), otherwise 32 or
        // 16 (4 or 2 shifted left by 3).
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.j(count) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.j(fileCount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.c(isBillable) ? 2048 : 1024;
        }
        // Kept in a local because the default must be substituted later, and only in the branch
        // that actually draws.
        int attachmentsDefault = defaults & 16;
        if (attachmentsDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.c(showAttachments) ? 16384 : 8192;
        }
        int receiptDefault = defaults & 32;
        if (receiptDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.c(showReceiptIcon) ? 131072 : 65536;
        }
        // 74898 holds 2 in each of the six slots with bit 0 clear. 374491 keeps bit 0 plus the
        // lowest and highest bit of every slot, so a slot holding 2 or 6 matches while 4 does not.
        // Example: all six parameters unchanged or defaulted and bit 0 clear gives equality, and
        // the body is skipped only if restartComposer.u() also returns true.
        if ((374491 & dirty) == 74898 && restartComposer.u()) {
            restartComposer.B();
        } else {
            // Defaults are resolved here, so the restart lambda below captures the resolved
            // values, not the raw arguments.
            if (modifierDefault != 0) {
                modifier2 = Modifier.e;
            }
            if (attachmentsDefault != 0) {
                showAttachments = true;
            }
            if (receiptDefault != 0) {
                showReceiptIcon = true;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-1932991431, dirty, -1, "com.oracle.openair.android.ui.composable.reusable.ExpenseInfoIcons (ExpenseInfoIcons.kt:34)");
            }
            restartComposer.e(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.e(), Alignment.a.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            Density density = (Density) restartComposer.O(O_2.d());
            H0.q_2 layoutDirection = (H0.q_2) restartComposer.O(O_2.g());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.O(O_2.i());
            ComposeUiNode.Companion companion = ComposeUiNode.j;
            x6.a_2 factory = companion.a();
            x6.q_2 skippableContent = LayoutKt.b(modifier2);
            if (!(restartComposer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.C(factory);
            } else {
                restartComposer.G();
            }
            restartComposer.v();
            Composer updater = Updater.a(restartComposer);
            // These four calls write the measure policy, density, layout direction and view
            // configuration read just above into the row node, all taken from the composer at this
            // point.
            Updater.c(updater, measurePolicy, companion.d());
            Updater.c(updater, density, companion.b());
            Updater.c(updater, layoutDirection, companion.c());
            Updater.c(updater, viewConfiguration, companion.f());
            restartComposer.i();
            skippableContent.P(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            restartComposer.e(1462327236);
            // Receipt badge: its label is fileCount as text, and its background uses the active
            // color only when fileCount > 0. With fileCount 0 it shows "0" on the neutral
            // background.
            if (showReceiptIcon) {
                InfoIconContent(PainterResources_androidKt.d(2131231075, restartComposer, 6), ResourcesKt.terminologyResource(2131952427, restartComposer.c, 6), String.valueOf(fileCount), ColorResources_androidKt.a(2131099796, restartComposer, 6), fileCount > 0, restartComposer, 8);
                // A Dp.g(4) spacer follows each optional badge, so the always-present billable
                // badge is separated from whatever precedes it. With both optional badges off, no
                // spacer is drawn.
                SpacerKt.a(SizeKt.u(Modifier.e, Dp.g(4)), restartComposer, 6);
            }
            restartComposer.L();
            restartComposer.e(1462327674);
            if (showAttachments) {
                // Attachments badge: the same rule as above, applied to count.
                InfoIconContent(PainterResources_androidKt.d(2131230908, restartComposer, 6), StringResources_androidKt.a(2131951717, restartComposer, 6), String.valueOf(count), ColorResources_androidKt.a(2131099796, restartComposer, 6), count > 0, restartComposer, 8);
                SpacerKt.a(SizeKt.u(Modifier.e, Dp.g(4)), restartComposer, 6);
            }
            restartComposer.L();
            // In 392 | ((dirty << 3) & 57344), isBillable's slot (mask 7168) is shifted left by 3
            // onto mask 57344. That is the slot of InfoIconContent's fifth parameter, also
            // isBillable, so its change bits carry over; the two optional badges pass a fixed 8.
            InfoIconContent(PainterResources_androidKt.d(2131230937, restartComposer, 6), StringResources_androidKt.a(2131952219, restartComposer, 6), "", ColorResources_androidKt.a(2131100361, restartComposer, 6), isBillable, restartComposer, 392 | ((dirty << 3) & 57344));
            restartComposer.L();
            restartComposer.M();
            restartComposer.L();
            restartComposer.L();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // When restartComposer.y() returns null, no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            // Java lambdas and anonymous classes may only capture effectively final locals, and
            // modifier2 and the two flags are reassigned above, hence these copies.
            final Modifier restartModifier = modifier2;
            final boolean restartShowAttachments = showAttachments;
            final boolean restartShowReceiptIcon = showReceiptIcon;
            scopeUpdateScope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Re-runs with the same arguments, passing changed with bit 0 set through
                    // RecomposeScopeImplKt.a and the original defaults mask.
                    ExpenseInfoIcons(restartModifier, count, fileCount, isBillable, restartShowAttachments, restartShowReceiptIcon, (Composer) obj, RecomposeScopeImplKt.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Forwards its arguments positionally: tint becomes the label text and trailingIcon becomes
     * the active background color. InfoIconContent's restart lambda calls back through here.
     */
    public static final void InfoIcon(final Painter painter, final String contentDescription, final String tint, final long trailingIcon, final boolean enabled, Composer composer, final int i) {
        InfoIconContent(painter, contentDescription, tint, trailingIcon, enabled, composer, i);
    }

    /**
     * isBillable here is a generic active flag: ExpenseInfoIcons passes fileCount > 0, count > 0
     * or its own isBillable. Bits of i are forwarded slot by slot to the icon and text calls.
     */
    private static final void InfoIconContent(final Painter painter, final String contentDescription, final String text, final long iconColor, final boolean isBillable, Composer composer, final int i) {
        Composer restartComposer = composer.r(57192141);
        if (ComposerKt.M()) {
            ComposerKt.X(57192141, i, -1, "com.oracle.openair.android.ui.composable.reusable.InfoIcon (ExpenseInfoIcons.kt:75)");
        }
        restartComposer.e(-1110356860);
        // Inactive icons get a neutral background that follows the system theme
        long surfaceColor;
        if (isBillable) {
            surfaceColor = iconColor;
        } else if (DarkThemeKt.a(restartComposer, 0)) {
            restartComposer.e(-1110356783);
            surfaceColor = ColorResources_androidKt.a(2131100356, restartComposer, 6);
            restartComposer.L();
        } else {
            restartComposer.e(-1110356719);
            surfaceColor = ColorResources_androidKt.a(2131099676, restartComposer, 6);
            restartComposer.L();
        }
        restartComposer.L();
        // The content color is the same for active and inactive badges; only the background
        // varies.
        long contentColor = Color.b.f();
        // j0_2.a receives a shape built from Dp.g(3), the chosen background, the content color,
        // and the row content below as a composable lambda keyed 228352722.
        j0_2.a(null, A.g_2.c(Dp.g(3)), surfaceColor, contentColor, 0.0f, 0.0f, null, ComposableLambdaKt.b(restartComposer, 228352722, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // 11 keeps bits 0, 1 and 3. Equality with 2 requires bit 1 set and bits 0 and 3
                // clear; together with contentComposer.u() returning true, the content is skipped.
                if ((contentChanged & 11) == 2 && contentComposer.u()) {
                    contentComposer.B();
                    return;
                }
                if (ComposerKt.M()) {
                    ComposerKt.X(228352722, contentChanged, -1, "com.oracle.openair.android.ui.composable.reusable.InfoIcon.<anonymous> (ExpenseInfoIcons.kt:88)");
                }
                Modifier.Companion companionModifier = Modifier.e;
                Modifier sizedModifier = SizeKt.t(companionModifier, Dp.g(20), Dp.g(16), 0.0f, 0.0f, 12, null);
                AppTheme appTheme = AppTheme.INSTANCE;
                Modifier rowModifier = PaddingKt.m(sizedModifier, appTheme.getDimens().getSmallSpacing(), 0.0f, 0.0f, 0.0f, 14, null);
                Alignment.Vertical verticalAlignment = Alignment.a.h();
                // Captured parameters are copied into locals before the row is built; the calls
                // below read these copies.
                Painter painter2 = painter;
                String description = contentDescription;
                int changedFlags = i;
                String label = text;
                contentComposer.e(693286680);
                MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.e(), verticalAlignment, contentComposer, 48);
                contentComposer.e(-1323940314);
                Density density = (Density) contentComposer.O(O_2.d());
                H0.q_2 layoutDirection = (H0.q_2) contentComposer.O(O_2.g());
                ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer.O(O_2.i());
                ComposeUiNode.Companion companion = ComposeUiNode.j;
                x6.a_2 factory = companion.a();
                x6.q_2 skippableContent = LayoutKt.b(rowModifier);
                if (!(contentComposer.w() instanceof Applier)) {
                    ComposablesKt.c();
                }
                contentComposer.t();
                if (contentComposer.o()) {
                    contentComposer.C(factory);
                } else {
                    contentComposer.G();
                }
                contentComposer.v();
                Composer updater = Updater.a(contentComposer);
                Updater.c(updater, measurePolicy, companion.d());
                Updater.c(updater, density, companion.b());
                Updater.c(updater, layoutDirection, companion.c());
                Updater.c(updater, viewConfiguration, companion.f());
                contentComposer.i();
                skippableContent.P(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                contentComposer.e(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.a;
                // The icon is drawn with a Dp.g(12) size modifier. (changedFlags & 112) passes
                // contentDescription's slot unchanged, since it is the second argument in both
                // calls.
                I_2.a(painter2, description, SizeKt.o(companionModifier, Dp.g(12)), 0L, contentComposer, (changedFlags & 112) | 392, 8);
                // A blank label gets Dp.g(2) padding, any other label the theme's small spacing.
                // (changedFlags >> 6) & 14 moves text's slot (bits 7 to 9, mask 896) down to bits
                // 1 to 3 (mask 14), matching label as the first argument. The style is the theme's
                // info label style copied with PlatformTextStyle(false).
                p0_2.b(label, PaddingKt.k(companionModifier, StringsKt.isBlank(label) ? Dp.g(2) : appTheme.getDimens().getSmallSpacing(), 0.0f, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        G_2.c(appTheme.getTypography(contentComposer, 6).getInfoLabelStyle(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, null, null, 0L, null, new PlatformTextStyle(false), null, null, null, 3932159, null), contentComposer,
                        (changedFlags >> 6) & 14, 0, 65532);
                contentComposer.L();
                contentComposer.M();
                contentComposer.L();
                contentComposer.L();
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        }), restartComposer, 12585984, 113);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Restarts through InfoIcon, which forwards back here, with bit 0 of i set.
                    InfoIcon(painter, contentDescription, text, iconColor, isBillable, (Composer) obj, RecomposeScopeImplKt.a(i | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
