/*
 * Draws a compact row with an optional icon and an optional auto-sized label on a padded
 * background colored by containerColor or a resource color. The first part fills dirty with one
 * three-bit slot per parameter, taken from $default or, when the caller left a slot at 0, from the
 * composer, and uses it to decide whether the body can be skipped. The next part fills in values
 * for parameters whose $default bit is set. The body picks the background color and builds the
 * row, adding the icon and a spacer when icon is non-null and the label when text is non-empty;
 * Recompose reruns FlexBox with the values after defaults were applied.
 */
package ui.composable.draft;

import H0.q_2;

import I.N0_2;
import I.h_2;
import I.k0_2;
import I.k_2;
import I.m_2;
import I.q0_2;
import I.s0_2;

import androidx.compose.material3.N_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.platform.w0_2;

import theme.AppTheme;
import app.ui.autosize.Constraint;
import app.ui.autosize.AutoSizeTextKt;
import app.ui.autosize.ResourcesKt;

import k6.v_2;

import m0.C_2;
import m0.u_2;

import q.e_2;
import q.o_2;
import q.z_2;

import u.J_2;
import u.X_2;
import u.Y_2;
import u.Z_2;
import u.a0_2;
import u.d0_2;

import u0.G_2;

import kotlin.jvm.functions.Function2;

import y6.n_2;

public abstract class FlexBoxKt {
    /**
     * $default marks parameters left to their defaults, one bit each: 1 text, 2 modifier, 4
     * containerColor, 8 icon, 0x10 iconDescription, 0x20 forceContainerColor, 0x40 textColor;
     * $changed holds a three-bit slot per parameter in the same order starting at bit 1.
     */
    public static final void FlexBox(final String text, U.g_2 modifier, long containerColor, Integer icon, String iconDescription, boolean forceContainerColor, long textColor, k_2 $composer,
            final int $changed, final int $default) {
        int dirty = $changed;
        n_2.k(text, "text");
        k_2 composer = $composer.r(1865915580);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.P(text) ? 4 : 2) | $changed;
        }
        int modifierMask = $default & 2;
        U.g_2 currentModifier;
        if (modifierMask != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if (($changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.P(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // containerColor gets no separate default value: with bit 4 of $default set it takes 128
        // without consulting k(), and that slot is cleared again once the default color is
        // settled.
        if (($changed & 0x380) == 0) {
            int changedFlag;
            if (($default & 4) == 0 && composer.k(containerColor)) {
                changedFlag = 256;
            } else {
                changedFlag = 128;
            }
            dirty |= changedFlag;
        }
        int iconMask = $default & 8;
        Integer currentIcon;
        if (iconMask != 0) {
            dirty |= 0xc00;
            currentIcon = icon;
        } else if (($changed & 0x1c00) == 0) {
            currentIcon = icon;
            dirty |= composer.P(icon) ? 2048 : 1024;
        } else {
            currentIcon = icon;
        }
        int descriptionMask = $default & 0x10;
        String currentDescription;
        if (descriptionMask != 0) {
            dirty |= 0x6000;
            currentDescription = iconDescription;
        } else if ((0xe000 & $changed) == 0) {
            currentDescription = iconDescription;
            dirty |= composer.P(iconDescription) ? 16384 : 8192;
        } else {
            currentDescription = iconDescription;
        }
        int forceMask = $default & 0x20;
        if (forceMask != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            dirty |= composer.c(forceContainerColor) ? 131072 : 65536;
        }
        if (($changed & 0x380000) == 0) {
            dirty |= ($default & 0x40) == 0 && composer.k(textColor) ? 1048576 : 524288;
        }
        // 0x2db6db keeps bit 0 and, in each slot, the bit holding its false-case value and the bit
        // four times higher; 599186 is 2+16+128+1024+8192+65536+524288, so the body is skipped
        // only if bit 0 is clear, every slot masks to its false-case value and u() returns true. A
        // default-filled slot passes too, since 6 & 10 = 2, while a true-case 4 gives 4 & 10 = 0.
        if ((dirty & 0x2db6db) == 599186 && composer.u()) {
            composer.B();
        } else {
            composer.q();
            // Bit 0 of $changed is set on the Recompose path below; if F() is also false, defaults
            // are not recomputed, so the values captured on the previous run are used and only the
            // slots of defaulted colors are cleared.
            if (($changed & 1) != 0 && !composer.F()) {
                composer.B();
                if (($default & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = ($default & 0x40) != 0 ? dirty & ~0x380000 : dirty;
                currentDescription = iconDescription;
            } else {
                // Each parameter whose $default bit is set takes its fixed value here; for example
                // $default = 0x0c sets containerColor to the h() color of the N_2 scheme and icon
                // to null, while text, modifier, description, force flag and textColor keep what
                // the caller passed.
                if (modifierMask != 0) {
                    currentModifier = U.g_2.e;
                }
                if (($default & 4) != 0) {
                    containerColor = N_2.a.a(composer, N_2.b).h();
                    dirty &= ~0x380;
                }
                if (iconMask != 0) {
                    currentIcon = null;
                }
                currentDescription = descriptionMask != 0 ? null : iconDescription;
                if (forceMask != 0) {
                    forceContainerColor = false;
                }
                if (($default & 0x40) != 0) {
                    textColor = N_2.a.a(composer, N_2.b).A();
                    dirty &= ~0x380000;
                }
            }
            composer.N();
            if (m_2.M()) {
                m_2.X(1865915580, dirty, -1, "com.example.worktrack.android.ui.composable.draft.FlexBox (FlexBox.kt:40)");
            }
            long iconContainerColor;
            // The icon background color is one of two color resources, chosen by o_2.a(composer,
            // 0); each branch brackets its lookup with e(...) and L() under a different key.
            if (o_2.a(composer, 0)) {
                composer.e(1080206439);
                iconContainerColor = r0.b_2.a(2131100356, composer, 6);
                composer.L();
            } else {
                composer.e(1080206495);
                iconContainerColor = r0.b_2.a(2131099676, composer, 6);
                composer.L();
            }
            // with an icon the background switches to the resource color unless the container color is forced
            long backgroundColor = forceContainerColor || currentIcon == null ? containerColor : iconContainerColor;
            U.g_2 sizedModifier = a0_2.o(currentModifier, H0.g_2.g(18));
            AppTheme theme = AppTheme.INSTANCE;
            U.g_2 boxModifier = r0_2.a(u.N_2.k(e_2.c(sizedModifier, backgroundColor, A.g_2.c(theme.getDimensions().getCornerRadius())), theme.getDimensions().getPadding(), 0.0F, 2, null),
                    "FlexBox");
            u.d_2.e_2 horizontalArrangement = u.d_2.a.b();
            composer.e(693286680);
            U.b_2.a_2 alignment = U.b_2.a;
            // Children are laid out by a row measure policy built from u.d_2.a.b() and
            // alignment.k(); the node setup that follows uses the same order as the box and column
            // in EmptyDraftList.
            C_2 rowMeasurePolicy = X_2.a(horizontalArrangement, alignment.k(), composer, 6);
            composer.e(-1323940314);
            H0.d_2 density = (H0.d_2) composer.O(O_2.d());
            q_2 layoutDirection = (q_2) composer.O(O_2.g());
            w0_2 viewConfiguration = (w0_2) composer.O(O_2.i());
            o0.g_2.a_2 companion = o0.g_2.j;
            x6.a_2 constructor = companion.a();
            x6.q_2 materializerOf = u_2.b(boxModifier);
            if (!(composer.w() instanceof I.e_2)) {
                h_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.C(constructor);
            } else {
                composer.G();
            }
            composer.v();
            k_2 updater = N0_2.a(composer);
            N0_2.c(updater, rowMeasurePolicy, companion.d());
            N0_2.c(updater, density, companion.b());
            N0_2.c(updater, layoutDirection, companion.c());
            N0_2.c(updater, viewConfiguration, companion.f());
            composer.i();
            materializerOf.P(s0_2.a(s0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            Y_2 rowScope = Z_2.a;
            composer.e(1726836220);
            // dirty >> 9 moves the icon slot (0x1c00) down to 0xe for the resource lookup and the
            // description slot (0xe000) down to 0x70 for the image call, so a slot value of 2048
            // for the icon arrives as 4.
            if (currentIcon != null) {
                int iconId = currentIcon;
                int iconFlags = dirty >> 9;
                c0.c_2 painter = r0.e_2.d(iconId, composer, iconFlags & 0xe);
                m0.f_2 contentScale = m0.f_2.a.a();
                U.g_2.a_2 modifierCompanion = U.g_2.e;
                z_2.a(painter, currentDescription, J_2.c(rowScope.b(modifierCompanion, alignment.h()), H0.g_2.g(1), 0.0F, 2, null), null, contentScale, 0.0F, null, composer,
                        iconFlags & 0x70 | 0x6008, 104);
                // The d0_2.a element sized with H0.g_2.g(4) is only added together with the icon,
                // so it is absent when icon is null.
                d0_2.a(a0_2.q(modifierCompanion, H0.g_2.g(4)), composer, 6);
            }
            composer.L();
            composer.e(1080207472);
            // An empty text skips the label entirely, leaving an icon-only box; with no icon as
            // well, the row has no children.
            if (text.length() > 0) {
                u0.d_2 annotatedText = new u0.d_2(text, null, null, 6, null);
                G_2 textStyle = theme.getTypography(composer, 6).getLabel();
                // dirty >> 12 & 0x380 moves the textColor slot (0x380000) into the third slot,
                // matching textColor as the third argument of AutoSizeText; the style is the theme
                // typography's label entry.
                AutoSizeTextKt.AutoSizeText(text, J_2.c(rowScope.b(r0_2.a(U.g_2.e, "DraftTypeText"), alignment.h()), 0.0F, H0.g_2.g(-2), 1, null), textColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, textStyle,
                        new Constraint.Range(ResourcesKt.textDimensionResource(2131166109, composer.c, 6), null), composer, dirty >> 12 & 0x380, 0, 16376);
            }
            // The L() before the text group closes the icon group and this one the text group; the
            // calls after it close the row's remaining e(...) groups and its t() in reverse order
            // of opening.
            composer.L();
            composer.L();
            composer.M();
            composer.L();
            composer.L();
            if (m_2.M()) {
                m_2.W();
            }
        }
        // Recompose captures the modifier, colors, icon, description and force flag as they are
        // after defaults were applied, but passes the original $default; the rerun sets bit 0, so
        // when F() is false it uses these captured values directly.
        q0_2 endRestartGroup = composer.y();
        if (endRestartGroup != null) {
            U.g_2 finalModifier = currentModifier;
            long finalContainerColor = containerColor;
            Integer finalIcon = currentIcon;
            String finalDescription = currentDescription;
            boolean finalForceContainerColor = forceContainerColor;
            long finalTextColor = textColor;
            final class Recompose extends y6.o_2 implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(k_2 restartComposer, int changed) {
                    FlexBoxKt.FlexBox(text, finalModifier, finalContainerColor, finalIcon, finalDescription, finalForceContainerColor, finalTextColor, restartComposer,
                            k0_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((k_2) p1, ((Number) p2).intValue());
                    return v_2.a;
                }
            }
            endRestartGroup.a(new Recompose());
        }
    }
}
