/*
 * Draws a linear progress indicator inside a box. The modifier passed in is wrapped with
 * ProgressBarSemanticsLambda, then with a theme color and a rounded shape, then with the same
 * shape again. The corner radius of that shape comes from AppTheme. LinearProgressBar first builds
 * a dirty bit mask from its arguments to decide whether the body can be skipped. It then emits the
 * box node and calls LinearProgressIndicator inside it through composeshim.Shim. Last, it
 * registers a Restart that calls it again with the same progress value and modifier.
 */
package app.ui.autosize;

import I.N0_2;
import I.k0_2;
import I.q0_2;
import I.s0_2;

import androidx.compose.material3.N_2;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.ViewConfiguration;

import m0.C_2;

import u.a0_2;

public abstract class OAProgressBarKt {
    public static final void LinearProgressBar(final float f, U.g_2 modifier, I.k_2 parentComposer, final int changed,
            final int defaults) {
        int dirty = changed;
        I.k_2 composer = parentComposer.r(1186303542);
        // Bits 1 to 3 of dirty hold the slot for f. A set bit 0 in defaults marks that slot with
        // 6. Otherwise, if the caller left the slot at 0, it becomes 4 or 2 depending on
        // composer.h(f).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.h(f) ? 4 : 2) | changed;
        }
        // Bit 1 of defaults means no modifier was given. The passed value is kept for now and
        // swapped for U.g_2.e only inside the body, so a skipped run never touches it.
        int modifierDefault = defaults & 2;
        U.g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= composer.P(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // Mask 0x5b keeps bit 0 plus the lowest and highest bit of each three-bit slot. A result
        // of 18 needs bit 0 clear, f's slot at 2 or 6, and the modifier's slot at 16 or 48. Only
        // then, and only if composer.u() is also true, is the body skipped.
        if ((dirty & 0x5b) == 18 && composer.u()) {
            composer.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = U.g_2.e;
            }
            if (I.m_2.M()) {
                I.m_2.X(1186303542, dirty, -1,
                        "com.oracle.openair.android.ui.composable.reusable.OALinearProgressBar (OAProgressBar.kt:19)");
            }
            // One shape feeds both the color and the clip wrappers below, so the background and
            // the outline round the same corners.
            A.f_2 shape = A.g_2.c(theme.AppTheme.INSTANCE.getDimensions().getCornerRadius());
            U.g_2 boxModifier = W.f_2.a(q.e_2.c(s0.l_2.c(actualModifier, false, ProgressBarSemanticsLambda.INSTANCE, 1, null),
                    N_2.a.a(composer, N_2.b).v(), shape), shape);
            composer.e(733328855);
            C_2 measurePolicy = u.h_2.h(U.b_2.a.n(), false, composer, 0);
            composer.e(-1323940314);
            H0.d_2 density = (H0.d_2) composer.O(O_2.d());
            H0.q_2 layoutDirection = (H0.q_2) composer.O(O_2.g());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.O(O_2.i());
            o0.g_2.a_2 nodeCompanion = o0.g_2.j;
            x6.a_2 factory = nodeCompanion.a();
            x6.q_2 skippableUpdate = m0.u_2.b(boxModifier);
            // When composer.w() is not an I.e_2, I.h_2.c() is called before any node is emitted.
            if (!(composer.w() instanceof I.e_2)) {
                I.h_2.c();
            }
            composer.t();
            // composer.o() decides between composer.C(factory) and composer.G().
            if (composer.o()) {
                composer.C(factory);
            } else {
                composer.G();
            }
            composer.v();
            // The measure policy, density, layout direction and view configuration each get their
            // own setter from nodeCompanion. The last three are read above from O_2.
            I.k_2 updater = N0_2.a(composer);
            N0_2.c(updater, measurePolicy, nodeCompanion.d());
            N0_2.c(updater, density, nodeCompanion.b());
            N0_2.c(updater, layoutDirection, nodeCompanion.c());
            N0_2.c(updater, viewConfiguration, nodeCompanion.f());
            composer.i();
            skippableUpdate.P(s0_2.a(s0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            u.j_2 boxScope = u.j_2.a;
            // The indicator gets the same progress f. Its modifier is built by a0_2.n from U.g_2.e
            // rather than from actualModifier, so the semantics, color and shape stay on the outer
            // box. Its flags carry f's slot from dirty plus 0x30.
            composeshim.Shim.call("androidx.compose.material3.ProgressIndicatorKt", "LinearProgressIndicator-_5eSR-E", f, composeshim.Shim.out(a0_2.n(U.g_2.e, 0.0F, 1, null)), 0L, 0L, 0, composer.c, dirty & 0xe | 0x30, 28);
            // Three composer.L calls and one composer.M pair with the three composer.e calls and
            // the one composer.t above. Dropping or reordering any of them breaks that pairing.
            composer.L();
            composer.M();
            composer.L();
            composer.L();
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        // composer.y() can return null, and in that case no Restart is registered.
        q0_2 scope = composer.y();
        if (scope != null) {
            final U.g_2 restartModifier = actualModifier;
            // Re-runs this composable with the same arguments when its scope is invalidated
            final class Restart extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(I.k_2 restartComposer, int ignored) {
                    // changed is passed with bit 0 set, and defaults as given, so a rerun resolves
                    // the modifier default the same way as the first call.
                    OAProgressBarKt.LinearProgressBar(f, restartModifier, restartComposer, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((I.k_2) o, ((Number) o1).intValue());
                    return k6.v_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
