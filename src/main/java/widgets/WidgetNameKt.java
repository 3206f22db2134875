/*
 * Composes a row holding a line, a text and a second line: WidgetName opens the row node and fills
 * it, and HorizontalFillLine draws each line through drawHorizontalFillLine. Both composables
 * decode changed and defaults into per-parameter flags, skip their body when nothing changed, and
 * register a RestartBlock that calls them again with the resolved modifier. A line takes its color
 * from one of two resources chosen by q.o_2.a, and the text uses the theme label style with a
 * w_2(false) override.
 */
package widgets;

import H0.q_2;

import I.N0_2;
import I.k0_2;
import I.q0_2;
import I.s0_2;

import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import k6.v_2;

import m0.C_2;
import m0.u_2;

import theme.AppTheme;

import u.N_2;
import u.X_2;
import u.Y_2;
import u.Z_2;
import u.a0_2;

import u0.G_2;
import u0.w_2;

import kotlin.jvm.functions.Function2;

public abstract class WidgetNameKt {
    private static final void drawHorizontalFillLine(Y_2 $this$drawHorizontalFillLine, U.g_2 modifier, I.k_2 composer, int changed, int defaults) {
        int changedCopy;
        I.k_2 restartComposer = composer.r(986955853);
        // -2147483648 is the sign bit of defaults and covers the receiver; when it is set, the
        // receiver flags become a flat 6 without asking P().
        if ((-2147483648 & defaults) != 0) {
            changedCopy = changed | 6;
        } else if ((changed & 14) == 0) {
            // Otherwise, when the receiver's 14 bits are empty, P() decides between 4 for a change
            // and 2 for none.
            changedCopy = (restartComposer.P($this$drawHorizontalFillLine) ? 4 : 2) | changed;
        } else {
            changedCopy = changed;
        }
        // Bit 1 of defaults covers modifier, giving 48 when omitted, or 32 or 16 from P(modifier).
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            changedCopy |= 48;
        } else if ((changed & 112) == 0) {
            changedCopy |= restartComposer.P(modifier) ? 32 : 16;
        }
        // 91 masks the flag bits of both parameters; for example, receiver 2 plus modifier 16
        // gives 18, and with u() true B() skips drawing.
        if ((changedCopy & 91) == 18 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                modifier = U.g_2.e;
            }
            if (I.m_2.M()) {
                I.m_2.X(986955853, changedCopy, -1, "com.oracle.openair.android.ui.composable.widgets.HorizontalFillLine (WidgetName.kt:39)");
            }
            int colorRes;
            // Chooses between two color resources on the result of q.o_2.a(...); each branch opens
            // its own group key, and the single L() after reading the color closes whichever one
            // was opened.
            if (q.o_2.a(restartComposer, 0)) {
                restartComposer.e(1095914670);
                colorRes = 2131099774;
            } else {
                restartComposer.e(1095914711);
                colorRes = 2131099676;
            }
            long lineColor = r0.b_2.a(colorRes, restartComposer, 6);
            restartComposer.L();
            // The line: q.e_2.d applies lineColor, a0_2.o applies H0.g_2.g(1), b(...) aligns with
            // U.b_2.a.h(), and Y_2.c gives weight 1.0F before u.h_2.a emits it.
            u.h_2.a(Y_2.c($this$drawHorizontalFillLine, $this$drawHorizontalFillLine.b(a0_2.o(q.e_2.d(modifier, lineColor, null, 2, null), H0.g_2.g(1)), U.b_2.a.h()), 1.0F, false, 2, null), restartComposer, 0);
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        q0_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            // modifier is reassigned above, so its resolved value, U.g_2.e when omitted, is copied
            // here for capture.
            final U.g_2 modifierCopy = modifier;
            // Re-invoked by the runtime when this scope recomposes
            final class RestartBlock extends y6.o_2 implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void content(I.k_2 $composer, int $changed) {
                    // Goes through the public HorizontalFillLine, which calls back into
                    // drawHorizontalFillLine.
                    WidgetNameKt.HorizontalFillLine($this$drawHorizontalFillLine, modifierCopy, $composer, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((I.k_2) o, ((Number) o1).intValue());
                    return v_2.a;
                }
            }
            updateScope.a(new RestartBlock());
        }
    }

    public static final void WidgetName(String text, U.g_2 modifier, I.k_2 composer, int changed, int defaults) {
        int changedCopy;
        U.g_2 modifierCopy;
        y6.n_2.k(text, "text");
        I.k_2 restartComposer = composer.r(-903578300);
        // The 1 bit of defaults covers text: a flat 6 when set, otherwise 4 or 2 from P(text) when
        // the 14 bits are empty.
        if ((defaults & 1) != 0) {
            changedCopy = changed | 6;
        } else if ((changed & 14) == 0) {
            changedCopy = (restartComposer.P(text) ? 4 : 2) | changed;
        } else {
            changedCopy = changed;
        }
        // modifierCopy equals modifier in all three branches; it exists so it can be set to
        // U.g_2.e below and then captured.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            changedCopy |= 48;
            modifierCopy = modifier;
        } else if ((changed & 112) == 0) {
            modifierCopy = modifier;
            changedCopy |= restartComposer.P(modifier) ? 32 : 16;
        } else {
            modifierCopy = modifier;
        }
        // Same skip test as drawHorizontalFillLine: 18 means both parameters reported no change.
        if ((changedCopy & 91) == 18 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                modifierCopy = U.g_2.e;
            }
            if (I.m_2.M()) {
                I.m_2.X(-903578300, changedCopy, -1, "com.oracle.openair.android.ui.composable.widgets.WidgetName (WidgetName.kt:22)");
            }
            restartComposer.e(693286680);
            // Row measure policy from X_2.a with u.d_2.a.e() and U.b_2.a.k().
            C_2 rowMeasurePolicy = X_2.a(u.d_2.a.e(), U.b_2.a.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            H0.d_2 density = (H0.d_2) restartComposer.O(O_2.d());
            q_2 layoutDirection = (q_2) restartComposer.O(O_2.g());
            w0_2 viewConfiguration = (w0_2) restartComposer.O(O_2.i());
            o0.g_2.a_2 companion = o0.g_2.j;
            x6.a_2 constructor = companion.a();
            x6.q_2 materializerOf = u_2.b(modifierCopy);
            // When w() is not an I.e_2, I.h_2.c() is called before the node is created.
            if (!(restartComposer.w() instanceof I.e_2)) {
                I.h_2.c();
            }
            restartComposer.t();
            // o() chooses C(constructor) for a new node or G() to reuse one; N0_2.c then writes
            // the policy, density, layout direction and view configuration into it.
            if (restartComposer.o()) {
                restartComposer.C(constructor);
            } else {
                restartComposer.G();
            }
            restartComposer.v();
            I.k_2 updater = N0_2.a(restartComposer);
            N0_2.c(updater, rowMeasurePolicy, companion.d());
            N0_2.c(updater, density, companion.b());
            N0_2.c(updater, layoutDirection, companion.c());
            N0_2.c(updater, viewConfiguration, companion.f());
            restartComposer.i();
            materializerOf.P(s0_2.a(s0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            Z_2 rowScope = Z_2.a;
            U.g_2.a_2 companionModifier = U.g_2.e;
            AppTheme appTheme = AppTheme.INSTANCE;
            // First line: getSpacing in the third slot of N_2.m, mask 11 (binary 1011) defaulting
            // slots one, two and four, and flag 54 for both parameters.
            drawHorizontalFillLine(rowScope, N_2.m(companionModifier, 0.0F, 0.0F, appTheme.getDimensions().getSpacing(), 0.0F, 11, null), restartComposer, 54, 0);
            // N_2.k takes getSpacing in its second slot, and mask 1 defaults the first.
            U.g_2 textModifier = N_2.k(companionModifier, 0.0F, appTheme.getDimensions().getSpacing(), 1, null);
            // The color is p() of material3.N_2.a.a(...), and the style is a G_2.c copy of the
            // label style with only w_2(false) set (mask 3932159).
            long textColor = androidx.compose.material3.N_2.a.a(restartComposer, androidx.compose.material3.N_2.b).p();
            G_2 textStyle = G_2.c(appTheme.getTypography(restartComposer, 6).getLabelStyle(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, new w_2(false), null, null, null, 3932159, null);
            // (changedCopy & 14) | 48 forwards the text flags and adds 48 for textModifier; mask
            // 65528 leaves the remaining slots defaulted.
            p0_2.b(text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, (changedCopy & 14) | 48, 0, 65528);
            // Second line: getSpacing in the first slot, with mask 14 (binary 1110) defaulting the
            // other three.
            drawHorizontalFillLine(rowScope, N_2.m(companionModifier, appTheme.getDimensions().getSpacing(), 0.0F, 0.0F, 0.0F, 14, null), restartComposer, 54, 0);
            // L, M, L, L close, in reverse order, what 2058660585, t(), -1323940314 and 693286680
            // opened.
            restartComposer.L();
            restartComposer.M();
            restartComposer.L();
            restartComposer.L();
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        q0_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            final U.g_2 modifierCopy2 = modifierCopy;
            // Re-invoked by the runtime when this scope recomposes
            final class RestartBlock extends y6.o_2 implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void content(I.k_2 $composer, int $changed) {
                    // Calls WidgetName again with the resolved modifier and the original defaults;
                    // k0_2.a(changed | 1) sets the low flag bit.
                    WidgetNameKt.WidgetName(text, modifierCopy2, $composer, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((I.k_2) o, ((Number) o1).intValue());
                    return v_2.a;
                }
            }
            updateScope.a(new RestartBlock());
        }
    }

    /**
     * Public entry reached by drawHorizontalFillLine's RestartBlock; it passes every argument
     * through unchanged.
     */
    public static final void HorizontalFillLine(Y_2 $this$HorizontalFillLine, U.g_2 modifier, I.k_2 composer, int changed, int defaults) {
        drawHorizontalFillLine($this$HorizontalFillLine, modifier, composer, changed, defaults);
    }
}
