/*
 * Builds a bottom bar as a two-child constrained layout: a top child drawn with
 * CanvasDividerLambda and a bar of height 56 whose row holds the caller's leading and trailing
 * content. The measurer, scope, expanded flag, constraint set and recompose state are stored in
 * the composer's slots, so they keep their identity across runs. The measure policy reads
 * recompose and expanded, asks the measurer for a size and leaves placement to
 * BottomBarLayoutLambda. The content lambda writes recompose and, when the scope's helper hash
 * moved, hands onHelpersChanged to I.D_2.g, which flips expanded.
 */
package app.ui.autosize;

import I.A0_2;
import I.W_2;
import I.k0_2;
import I.q0_2;

import androidx.compose.ui.platform.O_2;

import java.util.List;

import m0.C_2;
import m0.D_2;
import m0.E_2;

import u.a0_2;

public abstract class BottomBarKt {
    /**
     * Bit 1 of defaults swaps leading for BottomBarSingletons.getEmptyContent() and bit 2 swaps
     * trailing for getSlotContent(); the swap happens only when the body runs, so a defaulted null
     * stays null on the skip path.
     */
    public static final void BottomBar(kotlin.jvm.functions.Function2 bottomBarItems, x6.q_2 fab, I.k_2 composer, int changed, int defaults) {
        kotlin.jvm.functions.Function2 leading;
        x6.q_2 trailing;
        int bits = changed;
        // The composer returned here is used for the rest of the call, and its y() at the end
        // supplies the scope for the restart lambda.
        I.k_2 restartComposer = composer.r(1051691709);
        int defaultLeading = defaults & 1;
        // A defaulted leading argument sets 6 without asking the composer; otherwise, with no slot
        // bits (mask 14), m decides: 4 if true, 2 if false.
        if (defaultLeading != 0) {
            bits |= 6;
            leading = bottomBarItems;
        } else if ((changed & 14) == 0) {
            leading = bottomBarItems;
            bits |= restartComposer.m(bottomBarItems) ? 4 : 2;
        } else {
            leading = bottomBarItems;
        }
        int defaultTrailing = defaults & 2;
        if (defaultTrailing != 0) {
            // With both defaults, bits is 6 | 48 = 54 and 54 & 91 = 18, so the call can skip; a 4
            // or 32 from m keeps the masked value off 18 and forces the body.
            bits |= 48;
            trailing = fab;
        } else if ((changed & 112) == 0) {
            trailing = fab;
            bits |= restartComposer.m(fab) ? 32 : 16;
        } else {
            trailing = fab;
        }
        // Skip the group when no argument changed and the composer allows skipping.
        if ((bits & 91) == 18 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (defaultLeading != 0) {
                leading = BottomBarSingletons.instance.getEmptyContent();
            }
            if (defaultTrailing != 0) {
                trailing = BottomBarSingletons.instance.getSlotContent();
            }
            if (I.m_2.M()) {
                I.m_2.X(1051691709, bits, -1, "com.oracle.openair.android.ui.composable.reusable.OpenAirBottomBar (BottomBar.kt:25)");
            }
            // Closed by the L() after the layout call; each e(-492369756) below is closed by the
            // L() right after its g()/H pair.
            restartComposer.e(475845883);
            U.g_2.a_2 companion = U.g_2.e;
            // density matters only when the measurer is first built; later runs reuse the stored
            // measurer and do not pass it a new density.
            H0.d_2 density = (H0.d_2) restartComposer.O(O_2.d());
            restartComposer.e(-492369756);
            Object measurerValue = restartComposer.g();
            I.k_2.a_2 composerCompanion = I.k_2.a;
            // g() returns the value stored at this point; only when it is the a() sentinel is a
            // new object built and saved with H, and the four pairs below follow the same rule.
            if (measurerValue == composerCompanion.a()) {
                measurerValue = new J0.z_2(density);
                restartComposer.H(measurerValue);
            }
            restartComposer.L();
            final J0.z_2 measurer = (J0.z_2) measurerValue;
            restartComposer.e(-492369756);
            Object scopeValue = restartComposer.g();
            if (scopeValue == composerCompanion.a()) {
                scopeValue = new J0.l_2();
                restartComposer.H(scopeValue);
            }
            restartComposer.L();
            final J0.l_2 scope = (J0.l_2) scopeValue;
            restartComposer.e(-492369756);
            Object expandedValue = restartComposer.g();
            if (expandedValue == composerCompanion.a()) {
                // expanded starts false, and in this code only onHelpersChanged changes it.
                expandedValue = A0_2.g(Boolean.FALSE, null, 2, null);
                restartComposer.H(expandedValue);
            }
            restartComposer.L();
            final W_2 expanded = (W_2) expandedValue;
            restartComposer.e(-492369756);
            Object constraintSetValue = restartComposer.g();
            if (constraintSetValue == composerCompanion.a()) {
                constraintSetValue = new J0.o_2(scope);
                restartComposer.H(constraintSetValue);
            }
            restartComposer.L();
            final J0.o_2 constraintSet = (J0.o_2) constraintSetValue;
            restartComposer.e(-492369756);
            Object recomposeValue = restartComposer.g();
            if (recomposeValue == composerCompanion.a()) {
                // The content lambda writes k6.v_2.a here on every run and the measure policy
                // reads it.
                recomposeValue = A0_2.f(k6.v_2.a, A0_2.h());
                restartComposer.H(recomposeValue);
            }
            restartComposer.L();
            final W_2 recompose = (W_2) recomposeValue;
            final C_2 measurePolicy = new C_2() {
                @Override
                public final D_2 c(E_2 MeasurePolicy, List measurables, long constraints) {
                    y6.n_2.k(MeasurePolicy, "$this$MeasurePolicy");
                    y6.n_2.k(measurables, "measurables");
                    // Both getValue results are discarded; the reads alone tie each measure pass
                    // to recompose and expanded.
                    recompose.getValue();
                    long layoutSize = measurer.i(constraints, MeasurePolicy.getLayoutDirection(), constraintSet, measurables, 257);
                    expanded.getValue();
                    return E_2.L(MeasurePolicy, H0.o_2.g(layoutSize), H0.o_2.f(layoutSize), null, new BottomBarLayoutLambda(measurer, measurables), 4, null);
                }
            };
            // Flips the state read during measuring so the layout is measured again.
            final x6.a_2 onHelpersChanged = new x6.a_2() {
                @Override
                public Object B() {
                    perform();
                    return k6.v_2.a;
                }

                public final void perform() {
                    W_2 mutableState = expanded;
                    // Each call inverts the flag, false to true and back, then calls
                    // constraintSet.j(true); only the change matters, never the value.
                    mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                    constraintSet.j(true);
                }
            };
            final kotlin.jvm.functions.Function2 leadingContent = leading;
            // flags is the whole bits value, so BottomAppBarContentLambda can slice the leading
            // (mask 14) and trailing (mask 112) bits from it.
            final int flags = bits;
            final x6.q_2 trailingContent = trailing;
            U.g_2 semanticsModifier = s0.l_2.c(companion, false, new x6.l_2() {
                @Override
                public Object S(Object receiver) {
                    invoke((s0.u_2) receiver);
                    return k6.v_2.a;
                }

                public final void invoke(s0.u_2 semantics) {
                    y6.n_2.k(semantics, "$this$semantics");
                    J0.C_2.a(semantics, measurer);
                }
            }, 1, null);
            kotlin.jvm.functions.Function2 content = P.c_2.b(restartComposer, -1488813576, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((I.k_2) composerArg, ((Number) changedArg).intValue());
                    return k6.v_2.a;
                }

                public final void invoke(I.k_2 composer3, int changed3) {
                    if ((changed3 & 11) == 2 && composer3.u()) {
                        composer3.B();
                        return;
                    }
                    if (I.m_2.M()) {
                        I.m_2.X(-1488813576, changed3, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:155)");
                    }
                    recompose.setValue(k6.v_2.a);
                    // Read before scope.i() and compared once both children are built, so any
                    // change made while building them is caught.
                    int helpersHash = scope.h();
                    scope.i();
                    J0.l_2.b_2 refs = scope.m();
                    J0.f_2 topRef = refs.a();
                    J0.f_2 bottomRef = refs.b();
                    long dividerColor = r0.b_2.a(2131099774, composer3, 6);
                    U.g_2.a_2 modifierCompanion = U.g_2.e;
                    float barHeight = 56;
                    U.g_2 dividerModifier = scope.k(U.m_2.a(a0_2.u(a0_2.o(modifierCompanion, H0.g_2.g(barHeight)), H0.g_2.g(1)), 1.0F), topRef, ConstrainTopLambda.instance);
                    Z.D_2 colorKey = Z.D_2.g(dividerColor);
                    composer3.e(1157296644);
                    boolean colorChanged = composer3.P(colorKey);
                    Object onDraw = composer3.g();
                    // Rebuilt only when P reports colorKey changed or the slot holds the sentinel;
                    // the same color reuses the stored CanvasDividerLambda.
                    if (colorChanged || onDraw == I.k_2.a.a()) {
                        onDraw = new CanvasDividerLambda(dividerColor);
                        composer3.H(onDraw);
                    }
                    composer3.L();
                    q.j_2.a(dividerModifier, (x6.l_2) onDraw, composer3, 0);
                    U.g_2 barModifier = scope.k(a0_2.o(modifierCompanion, H0.g_2.g(barHeight)), bottomRef, ConstrainBottomLambda.instance);
                    int containerColorId;
                    // Each branch opens its own group key, and the single L() after the lookup
                    // closes whichever one was opened.
                    if (!q.o_2.a(composer3, 0)) {
                        composer3.e(27424078);
                        containerColorId = 2131100332;
                    } else {
                        composer3.e(27424121);
                        containerColorId = 2131099697;
                    }
                    long containerColor = r0.b_2.a(containerColorId, composer3, 6);
                    composer3.L();
                    androidx.compose.material3.c_2.a(barModifier, containerColor, r0.b_2.a(2131100399, composer3, 6), 0.0F, null, null,
                            P.c_2.b(composer3, 786315210, true, new BottomAppBarContentLambda(leadingContent, flags, trailingContent)), composer3, 1572864, 56);
                    // onHelpersChanged reaches I.D_2.g only when the helper hash differs from the
                    // value read at the start of this run.
                    if (scope.h() != helpersHash) {
                        I.D_2.g(onHelpersChanged, composer3, 0);
                    }
                    if (I.m_2.M()) {
                        I.m_2.W();
                    }
                }
            });
            m0.u_2.a(semanticsModifier, content, measurePolicy, restartComposer, 48, 0);
            restartComposer.L();
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        q0_2 updateScope = restartComposer.y();
        // When y() returns null, no restart lambda is registered.
        if (updateScope != null) {
            final kotlin.jvm.functions.Function2 restartLeading = leading;
            // These capture leading and trailing after any default swap, so a restart after a body
            // run passes the singleton contents rather than the first nulls.
            final x6.q_2 restartTrailing = trailing;
            // Recomposition calls this function again with the same arguments.
            updateScope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((I.k_2) composerArg, ((Number) changedArg).intValue());
                    return k6.v_2.a;
                }

                public final void invoke(I.k_2 composer3, int changed3) {
                    BottomBarKt.BottomBar(restartLeading, restartTrailing, composer3, k0_2.a(changed | 1), defaults);
                }
            });
        }
    }
}
