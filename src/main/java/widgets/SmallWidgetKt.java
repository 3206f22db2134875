/*
 * Composes an icon and a column with optional action and target texts, placed through references
 * from a cached J0.l_2 state and measured by a cached z_2 measurer. SmallWidget stores five
 * objects across passes, supplies a measure policy that delegates to measurer.i and places through
 * MeasureLayoutBlock, and builds the children in ConstraintContent. Two W_2 values link the
 * phases: content writes trigger on each run, toggle flips expanded when the helpers hash changes,
 * and the policy reads both. toTextStyle turns each StyledText into a text style whose weight
 * depends on isBold.
 */
package widgets;

import H0.q_2;
import H0.s_2;

import I.A0_2;
import I.N0_2;
import I.W_2;
import I.k0_2;
import I.q0_2;
import I.s0_2;

import J0.z_2;

import Z.D_2;

import androidx.compose.material3.I_2;
import androidx.compose.material3.p0_2;
import androidx.compose.material3.t_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import java.util.List;

import k6.v_2;

import m0.C_2;
import m0.E_2;

import app.model2.StyledText;

import s0.u_2;

import theme.AppTheme;

import u.N_2;
import u.a0_2;
import u.d0_2;

import u0.G_2;

import kotlin.jvm.functions.Function2;

public abstract class SmallWidgetKt {
    /**
     * changed carries per-parameter flag bits and defaults marks omitted parameters; its 2 bit
     * means textColor was omitted.
     */
    public static final void SmallWidget(int iconRes, long textColor, StyledText actionText, StyledText targetText, I.k_2 composer, int changed, int defaults) {
        int changedCopy;
        y6.n_2.k(actionText, "actionText");
        y6.n_2.k(targetText, "targetText");
        I.k_2 restartComposer = composer.r(1795739908);
        // An omitted textColor is read from t_2.a() through O(...).u(), and the 0x70 bits of
        // changed, which belong to the second parameter, are cleared; for example, changed 0x7F
        // becomes 0x0F.
        if ((defaults & 2) != 0) {
            textColor = ((D_2) restartComposer.O(t_2.a())).u();
            changedCopy = changed & ~0x70;
        } else {
            changedCopy = changed;
        }
        if (I.m_2.M()) {
            I.m_2.X(1795739908, changedCopy, -1, "com.oracle.openair.android.ui.composable.widgets.SmallWidget (SmallWidget.kt:40)");
        }
        // Applies a0_2.l to U.g_2.e, then N_2.l with getSpacing in the first, second and fourth
        // slots and getEndSpacing in the third.
        U.g_2 smallWidgetModifier = a0_2.l(U.g_2.e, 0.0F, 1, null);
        AppTheme appTheme = AppTheme.INSTANCE;
        float startPadding = appTheme.getDimensions().getSpacing();
        float endPadding = appTheme.getDimensions().getEndSpacing();
        U.g_2 modifier = N_2.l(smallWidgetModifier, startPadding, appTheme.getDimensions().getSpacing(), endPadding, appTheme.getDimensions().getSpacing());
        restartComposer.e(475845883);
        // The density is read here because the z_2 constructor needs it; only the density of the
        // first pass reaches the measurer, because later passes take the stored instance.
        H0.d_2 density = (H0.d_2) restartComposer.O(O_2.d());
        restartComposer.e(-492369756);
        // Each e(-492369756)/g()/H()/L() block creates its object only when g() returns the
        // companion.a() marker and stores it with H, so measurer, state, expanded, scope and
        // trigger are the same instances on later passes; the order of these blocks must stay
        // fixed because the stored values are read back in sequence.
        Object it = restartComposer.g();
        I.k_2.a_2 companion = I.k_2.a;
        if (it == companion.a()) {
            it = new z_2(density);
            restartComposer.H(it);
        }
        restartComposer.L();
        z_2 measurer = (z_2) it;
        restartComposer.e(-492369756);
        Object it2 = restartComposer.g();
        if (it2 == companion.a()) {
            it2 = new J0.l_2();
            restartComposer.H(it2);
        }
        restartComposer.L();
        J0.l_2 state = (J0.l_2) it2;
        restartComposer.e(-492369756);
        Object it3 = restartComposer.g();
        if (it3 == companion.a()) {
            it3 = A0_2.g(Boolean.FALSE, null, 2, null);
            restartComposer.H(it3);
        }
        restartComposer.L();
        W_2 expanded = (W_2) it3;
        restartComposer.e(-492369756);
        Object it4 = restartComposer.g();
        if (it4 == companion.a()) {
            // scope wraps the cached state, so toggle's scope.j(true) and the content's calls on
            // state work on one shared J0.l_2.
            it4 = new J0.o_2(state);
            restartComposer.H(it4);
        }
        restartComposer.L();
        J0.o_2 scope = (J0.o_2) it4;
        restartComposer.e(-492369756);
        Object it5 = restartComposer.g();
        if (it5 == companion.a()) {
            it5 = A0_2.f(v_2.a, A0_2.h());
            restartComposer.H(it5);
        }
        restartComposer.L();
        W_2 trigger = (W_2) it5;
        C_2 measurePolicy = new C_2() {
            @Override
            public final m0.D_2 c(E_2 $this$MeasurePolicy, List measurables, long constraintsIn) {
                y6.n_2.k($this$MeasurePolicy, "$this$MeasurePolicy");
                y6.n_2.k(measurables, "measurables");
                // This getValue() result and the one below are discarded; the reads exist so that
                // writes to trigger from content and to expanded from toggle reach this policy.
                trigger.getValue();
                // measurer.i measures the children against constraintsIn using scope's references
                // and returns a packed long; H0.o_2.g and H0.o_2.f take the two layout dimensions
                // from it below.
                long constraints = measurer.i(constraintsIn, $this$MeasurePolicy.getLayoutDirection(), scope, measurables, 257);
                expanded.getValue();
                return E_2.L($this$MeasurePolicy, H0.o_2.g(constraints), H0.o_2.f(constraints), null, new MeasureLayoutBlock(measurer, measurables), 4, null);
            }
        };
        final class ToggleAction extends y6.o_2 implements x6.a_2 {
            public ToggleAction() {
                super(0);
            }

            @Override
            public Object B() {
                toggle();
                return v_2.a;
            }

            /**
             * Flips expanded and calls scope.j(true); because c() reads expanded, the flip leads
             * to a new measure.
             */
            public final void toggle() {
                W_2 $this$toggle = expanded;
                $this$toggle.setValue(!((Boolean) $this$toggle.getValue()).booleanValue());
                scope.j(true);
            }
        }
        x6.a_2 toggleAction = new ToggleAction();
        final class SemanticsBlock extends y6.o_2 implements x6.l_2 {
            public SemanticsBlock() {
                super(1);
            }

            @Override
            public Object S(Object o) {
                semantics((u_2) o);
                return v_2.a;
            }

            public final void semantics(u_2 $this$semantics) {
                y6.n_2.k($this$semantics, "$this$semantics");
                J0.C_2.a($this$semantics, measurer);
            }
        }
        // SemanticsBlock hands measurer to J0.C_2.a inside s0.l_2.c; mask 1 leaves the false
        // argument at its default.
        U.g_2 semanticsModifier = s0.l_2.c(modifier, false, new SemanticsBlock(), 1, null);
        // textColor is reassigned above, so it is not effectively final and the inner classes
        // cannot capture it; colorCopy holds the resolved value for them.
        final long colorCopy = textColor;
        final class ConstraintContent extends y6.o_2 implements Function2 {
            public ConstraintContent() {
                super(2);
            }

            public final void content(I.k_2 $composer, int $changed) {
                // When the checked flag bits of $changed equal 2 and u() is true, B() skips the
                // whole body, so neither trigger nor the children are touched on that pass.
                if (($changed & 11) == 2 && $composer.u()) {
                    $composer.B();
                } else {
                    if (I.m_2.M()) {
                        I.m_2.X(-1488813576, $changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:155)");
                    }
                    // Written on every run of this body; because measurePolicy reads trigger,
                    // recomposing the content leads to a fresh measure.
                    trigger.setValue(v_2.a);
                    // The h() value taken here, before i() and the children, is compared with h()
                    // after them to detect changes made while composing.
                    int helpersHashCode = state.h();
                    state.i();
                    J0.l_2 $this$ConstraintLayout = state;
                    // m() yields the references object; a() and b() become start for the icon and
                    // end for the column.
                    J0.l_2.b_2 refs = $this$ConstraintLayout.m();
                    J0.f_2 start = refs.a();
                    J0.f_2 end = refs.b();
                    // changedCopy & 14 forwards the iconRes flag bits to the painter loader.
                    c0.c_2 painter = r0.e_2.d(iconRes, $composer, changedCopy & 14);
                    U.g_2.a_2 companionModifier = U.g_2.e;
                    // The color flags move from bits 0x70 to 0x1C00 through the shift by 6 and
                    // mask 7168; when textColor was omitted, those bits were cleared above, so
                    // only the constant 56 takes effect.
                    I_2.a(painter, "", $this$ConstraintLayout.k(companionModifier, start, ActionStartConstraints.INSTANCE), colorCopy, $composer, (changedCopy << 6) & 7168 | 56, 0);
                    // N_2.m gets H0.g_2.g(8) in its second slot, and mask 13 (binary 1101)
                    // defaults slots one, three and four; the result is then bound to end by
                    // ActionEndConstraints.
                    U.g_2 columnModifier = $this$ConstraintLayout.k(N_2.m(companionModifier, 0.0F, H0.g_2.g(8), 0.0F, 0.0F, 13, null), end, ActionEndConstraints.INSTANCE);
                    $composer.e(-483455358);
                    // Opens the column node: the measure policy from u.n_2.a plus the density,
                    // layout direction and view configuration read below are written into the node
                    // by N0_2.c before materializerOf applies columnModifier.
                    C_2 columnMeasurePolicy = u.n_2.a(u.d_2.a.f(), U.b_2.a.j(), $composer, 0);
                    $composer.e(-1323940314);
                    H0.d_2 columnDensity = (H0.d_2) $composer.O(O_2.d());
                    q_2 layoutDirection = (q_2) $composer.O(O_2.g());
                    w0_2 viewConfiguration = (w0_2) $composer.O(O_2.i());
                    o0.g_2.a_2 nodeCompanion = o0.g_2.j;
                    x6.a_2 constructor = nodeCompanion.a();
                    x6.q_2 materializerOf = m0.u_2.b(columnModifier);
                    if (!($composer.w() instanceof I.e_2)) {
                        I.h_2.c();
                    }
                    $composer.t();
                    // o() chooses between creating the node with constructor and reusing the
                    // current one with G(); t() and the M() further down bracket this node.
                    if ($composer.o()) {
                        $composer.C(constructor);
                    } else {
                        $composer.G();
                    }
                    $composer.v();
                    I.k_2 updater = N0_2.a($composer);
                    N0_2.c(updater, columnMeasurePolicy, nodeCompanion.d());
                    N0_2.c(updater, columnDensity, nodeCompanion.b());
                    N0_2.c(updater, layoutDirection, nodeCompanion.c());
                    N0_2.c(updater, viewConfiguration, nodeCompanion.f());
                    $composer.i();
                    materializerOf.P(s0_2.a(s0_2.b($composer)), $composer, 0);
                    $composer.e(2058660585);
                    u.p_2 columnScope = u.p_2.a;
                    $composer.e(1291366384);
                    // actionText gets an H0.g_2.g(4) spacer and its text only when H6.m_2.s
                    // returns false for its text, while targetText below is checked only for
                    // nonzero length; each branch sits in its own e/L group, so the group
                    // structure stays aligned when a text is absent.
                    if (!H6.m_2.s(actionText.getText())) {
                        d0_2.a(a0_2.q(companionModifier, H0.g_2.g(4)), $composer, 6);
                        String text = actionText.getText();
                        G_2 textStyle = SmallWidgetKt.toTextStyle(actionText);
                        // Both texts pass F0.q_2.a.b(), their own getMaxLines and a style from
                        // toTextStyle; mask 55294 leaves the other slots defaulted.
                        p0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, F0.q_2.a.b(), false, actionText.getMaxLines(), 0, null, textStyle, $composer, 0, 48, 55294);
                    }
                    $composer.L();
                    $composer.e(1839628596);
                    if (targetText.getText().length() > 0) {
                        String text2 = targetText.getText();
                        G_2 textStyle2 = SmallWidgetKt.toTextStyle(targetText);
                        p0_2.b(text2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, F0.q_2.a.b(), false, targetText.getMaxLines(), 0, null, textStyle2, $composer, 0, 48, 55294);
                    }
                    $composer.L();
                    // This L, M, L, L sequence closes, in reverse order, what 2058660585, t(),
                    // -1323940314 and -483455358 opened; dropping one unbalances the groups.
                    $composer.L();
                    $composer.M();
                    $composer.L();
                    $composer.L();
                    // Helpers changed during composition: schedule another layout pass
                    if (state.h() != helpersHashCode) {
                        // I.D_2.g receives toggleAction, which runs toggle and so flips expanded
                        // and calls scope.j(true).
                        I.D_2.g(toggleAction, $composer, 0);
                    }
                    if (I.m_2.M()) {
                        I.m_2.W();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((I.k_2) o, ((Number) o1).intValue());
                return v_2.a;
            }
        }
        // m0.u_2.a composes the content lambda, keyed -1488813576 like its trace call, under
        // semanticsModifier, with measurePolicy deciding size and placement.
        m0.u_2.a(semanticsModifier, P.c_2.b(restartComposer, -1488813576, true, new ConstraintContent()), measurePolicy, restartComposer, 48, 0);
        restartComposer.L();
        if (I.m_2.M()) {
            I.m_2.W();
        }
        // y() may return null, and RestartBlock is registered with a(...) only when it does not.
        q0_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            // Re-invoked by the runtime when this scope recomposes
            final class RestartBlock extends y6.o_2 implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void content(I.k_2 $composer, int $changed) {
                    // Calls SmallWidget again with colorCopy and the original defaults; with the 2
                    // bit still set, textColor is read again from t_2.a() instead of keeping
                    // colorCopy, and k0_2.a(changed | 1) builds the flags with the low bit set.
                    SmallWidgetKt.SmallWidget(iconRes, colorCopy, actionText, targetText, $composer, k0_2.a(changed | 1), defaults);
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
     * Public entry used for both texts; it delegates unchanged to createTextStyle.
     */
    public static final G_2 toTextStyle(StyledText $this$toTextStyle) {
        return createTextStyle($this$toTextStyle);
    }

    /**
     * Both branches build a G_2 with size s_2.f(11), line height s_2.f(16) and mask 4128761; only
     * the weight differs, z0.p_2.n.a() when isBold and z0.p_2.n.d() otherwise.
     */
    private static final G_2 createTextStyle(StyledText $this$createTextStyle) {
        if ($this$createTextStyle.isBold()) {
            z0.p_2 fontWeight = z0.p_2.n.a();
            long fSize = s_2.f(11);
            long fLineHeight = s_2.f(16);
            return new G_2(0L, fSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, fLineHeight, null, null, null, null, null, 4128761, null);
        }
        z0.p_2 fontWeight2 = z0.p_2.n.d();
        long fSize2 = s_2.f(11);
        long fLineHeight2 = s_2.f(16);
        return new G_2(0L, fSize2, fontWeight2, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, fLineHeight2, null, null, null, null, null, 4128761, null);
    }
}
