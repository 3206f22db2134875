/*
 * Draws a full-width area whose background is a brush from AppTheme, with a column inside it
 * holding one image taken from fixed drawable and string resources. The box and then the column
 * are each set up with the same sequence: compute a measure policy, read density, layout direction
 * and view configuration from the composer, call C(constructor) or G() depending on o(), write
 * those four values through N0_2.c, then run the modifier's materializer. There are no parameters,
 * so only $changed enters the skip test, and Recompose reruns the function when y() returns a
 * restart group.
 */
package ui.composable.draft;

import H0.q_2;

import I.N0_2;
import I.k0_2;
import I.k_2;
import I.m_2;
import I.q0_2;
import I.s0_2;

import androidx.compose.material3.N_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import theme.AppTheme;

import k6.v_2;

import m0.C_2;
import m0.u_2;

import q.e_2;
import q.z_2;

import u.a0_2;
import u.h_2;
import u.j_2;
import u.n_2;
import u.o_2;
import u.p_2;

public abstract class EmptyDraftListKt {
    public static final void EmptyDraftList(k_2 $composer, final int $changed) {
        k_2 composer = $composer.r(2023700046);
        // With no parameters, $changed == 0 is the only case in which the body may be skipped, and
        // it is skipped only when u() also returns true.
        if ($changed == 0 && composer.u()) {
            composer.B();
        } else {
            if (m_2.M()) {
                m_2.X(2023700046, $changed, -1, "com.example.worktrack.android.ui.composable.draft.EmptyDraftList (EmptyDraftList.kt:20)");
            }
            U.g_2.a_2 modifier = U.g_2.e;
            // The background brush is derived on each run from the value read through N_2.a.a, and
            // the resulting modifier is the one materialized for the outer box below.
            U.g_2 modifierFillMaxWidth = a0_2.l(e_2.d(modifier, AppTheme.INSTANCE.getBrush(N_2.a.a(composer, N_2.b), composer, 48), null, 2, null), 0.0F, 1, null);
            composer.e(733328855);
            U.b_2.a_2 alignment = U.b_2.a;
            C_2 measurePolicyRememberBoxMeasurePolicy = h_2.h(alignment.n(), false, composer, 0);
            composer.e(-1323940314);
            H0.d_2 density = (H0.d_2) composer.O(O_2.d());
            q_2 layoutDirection = (q_2) composer.O(O_2.g());
            w0_2 viewConfiguration = (w0_2) composer.O(O_2.i());
            o0.g_2.a_2 companion = o0.g_2.j;
            x6.a_2 constructor = companion.a();
            x6.q_2 materializerOf = u_2.b(modifierFillMaxWidth);
            if (!(composer.w() instanceof I.e_2)) {
                I.h_2.c();
            }
            // t(), the C or G choice, v(), the four N0_2.c writes on one updater and i() run in
            // this order for each layout node; the column below repeats it with its own policy and
            // locals.
            composer.t();
            if (composer.o()) {
                composer.C(constructor);
            } else {
                composer.G();
            }
            composer.v();
            k_2 updater = N0_2.a(composer);
            N0_2.c(updater, measurePolicyRememberBoxMeasurePolicy, companion.d());
            N0_2.c(updater, density, companion.b());
            N0_2.c(updater, layoutDirection, companion.c());
            N0_2.c(updater, viewConfiguration, companion.f());
            composer.i();
            materializerOf.P(s0_2.a(s0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // The column is placed in the box with alignment.d(), arranges its children with
            // u.d_2.a.f() and alignment.j(), and the image is positioned in it with alignment.f()
            // through the column scope.
            U.g_2 modifierAlignBoxMeasurePolicy = j_2.a.c(modifier, alignment.d());
            composer.e(-483455358);
            C_2 measurePolicyColumnMeasurePolicy = n_2.a(u.d_2.a.f(), alignment.j(), composer, 0);
            composer.e(-1323940314);
            H0.d_2 density2 = (H0.d_2) composer.O(O_2.d());
            q_2 layoutDirection2 = (q_2) composer.O(O_2.g());
            w0_2 viewConfiguration2 = (w0_2) composer.O(O_2.i());
            x6.a_2 constructor2 = companion.a();
            x6.q_2 materializerOf2 = u_2.b(modifierAlignBoxMeasurePolicy);
            if (!(composer.w() instanceof I.e_2)) {
                I.h_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.C(constructor2);
            } else {
                composer.G();
            }
            composer.v();
            k_2 updater2 = N0_2.a(composer);
            N0_2.c(updater2, measurePolicyColumnMeasurePolicy, companion.d());
            N0_2.c(updater2, density2, companion.b());
            N0_2.c(updater2, layoutDirection2, companion.c());
            N0_2.c(updater2, viewConfiguration2, companion.f());
            composer.i();
            materializerOf2.P(s0_2.a(s0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            o_2 columnScopeInstance = p_2.a;
            // Both the painter and the content description come from fixed resource ids and are
            // looked up again on every run.
            z_2.a(r0.e_2.d(2131230890, composer, 6), r0.h_2.a(2131951934, composer, 6), columnScopeInstance.c(modifier, alignment.f()), null, null, 0.0F, null, composer, 8, 120);
            // The six e(...) calls above are matched by six L() calls and the two t() calls by two
            // M() calls, closing the column before the box; adding or removing a nested element
            // needs matching closes in the same order.
            composer.L();
            composer.M();
            composer.L();
            composer.L();
            composer.L();
            composer.M();
            composer.L();
            composer.L();
            if (m_2.M()) {
                m_2.W();
            }
        }
        // Recompose calls EmptyDraftList with bit 0 of $changed set through k0_2.a; it captures
        // nothing else because there are no parameters.
        q0_2 endRestartGroup = composer.y();
        if (endRestartGroup != null) {
            final class Recompose extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((k_2) p1, ((Number) p2).intValue());
                    return v_2.a;
                }

                public final void invoke(k_2 restartComposer, int changed) {
                    EmptyDraftListKt.EmptyDraftList(restartComposer, k0_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new Recompose());
        }
    }
}
