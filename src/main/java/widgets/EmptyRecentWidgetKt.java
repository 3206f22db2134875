/*
 * Composables for an empty-state card: EmptyRecentWidget lays out four blurred placeholder bars,
 * an optional widget name, a shadowed add button and a message, and the Constraints classes in
 * this package supply the link rules. A measure helper, a scope, two states and a recomposer
 * object are made once and kept in the composer, so the measure policy, the content lambda and the
 * helpers-changed callback share the same instances. AddIcon and BlurredBoxModifier are public
 * forwarders to the private AddIconWithLabel and BlurredBox. Each composable tests change bits to
 * skip work and registers a restart lambda that calls it again.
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

import androidx.compose.material3.I_2;
import androidx.compose.material3.N_2;
import androidx.compose.material3.j0_2;
import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import java.util.List;

import k6.v_2;

import m0.C_2;
import m0.D_2;
import m0.E_2;
import m0.u_2;

import modifiers.ShadowModifier;

import theme.AppTheme;

import u.a0_2;

import u0.G_2;

import kotlin.jvm.functions.Function2;

public abstract class EmptyRecentWidgetKt {
    /**
     * Emits a box node that fills the available space and calls I_2.a inside it with a resource
     * from r0.e_2.d, contentDescription and a modifier aligned by alignment.d().
     */
    private static final void AddIconWithLabel(String contentDescription, I.k_2 composer, int changed) {
        I.k_2 startedComposer = composer.r(-1895230283);
        int dirty;
        // The single argument's change bits sit in bits 1-3 (mask 0xe). When the caller left them
        // zero, P(contentDescription) decides: true writes 4 and false writes 2, and the caller's
        // other bits are kept.
        if ((changed & 0xe) == 0) {
            dirty = (startedComposer.P(contentDescription) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 0 with P false gives dirty 2, so B() runs if u() is true. With P true
        // dirty is 4, 4 & 0xb is 0, and the body runs.
        if ((dirty & 0xb) == 2 && startedComposer.u()) {
            startedComposer.B();
        } else {
            if (I.m_2.M()) {
                I.m_2.X(-1895230283, dirty, -1,
                        "com.oracle.openair.android.ui.composable.widgets.AddIcon (EmptyRecentWidget.kt:144)");
            }
            U.g_2.a_2 companion = U.g_2.e;
            // This fill modifier becomes the box's own modifier and is turned into
            // skippableContent below.
            U.g_2 fillModifier = a0_2.l(companion, 0.0F, 1, null);
            startedComposer.e(733328855);
            U.b_2.a_2 alignment = U.b_2.a;
            C_2 boxMeasurePolicy = u.h_2.h(alignment.n(), false, startedComposer, 0);
            startedComposer.e(-1323940314);
            // The density, layout direction and view configuration read here are written into the
            // node by the N0_2.c calls below, each with its own setter from nodeCompanion.
            H0.d_2 density = (H0.d_2) startedComposer.O(O_2.d());
            q_2 layoutDirection = (q_2) startedComposer.O(O_2.g());
            w0_2 viewConfiguration = (w0_2) startedComposer.O(O_2.i());
            o0.g_2.a_2 nodeCompanion = o0.g_2.j;
            x6.a_2 nodeFactory = nodeCompanion.a();
            x6.q_2 skippableContent = u_2.b(fillModifier);
            // When the applier from w() is not an I.e_2, I.h_2.c() is called before the node is
            // emitted.
            if (!(startedComposer.w() instanceof I.e_2)) {
                I.h_2.c();
            }
            startedComposer.t();
            // o() chooses between creating the node with nodeFactory through C() and reusing the
            // current node through G(); the four N0_2.c updates run in both cases.
            if (startedComposer.o()) {
                startedComposer.C(nodeFactory);
            } else {
                startedComposer.G();
            }
            startedComposer.v();
            I.k_2 updater = N0_2.a(startedComposer);
            N0_2.c(updater, boxMeasurePolicy, nodeCompanion.d());
            N0_2.c(updater, density, nodeCompanion.b());
            N0_2.c(updater, layoutDirection, nodeCompanion.c());
            N0_2.c(updater, viewConfiguration, nodeCompanion.f());
            startedComposer.i();
            skippableContent.P(s0_2.a(s0_2.b(startedComposer)), startedComposer, 0);
            startedComposer.e(2058660585);
            u.i_2 boxScope = u.j_2.a;
            // dirty << 3 & 0x70 moves contentDescription's bits 1-3 to bits 4-6, the slot of
            // I_2.a's second argument; e.g. dirty 4 becomes 32.
            I_2.a(r0.e_2.d(2131231070, startedComposer, 6), contentDescription, boxScope.c(companion, alignment.d()), 0L,
                    startedComposer, dirty << 3 & 0x70 | 8, 8);
            // There is one L() here for each of the three e() calls above, so keep the counts
            // equal when editing this body.
            startedComposer.L();
            startedComposer.M();
            startedComposer.L();
            startedComposer.L();
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        // y() is read whether or not the body was skipped; when it returns a scope, the registered
        // lambda runs AddIcon again with the same description.
        q0_2 restartScope = startedComposer.y();
        if (restartScope != null) {
            final class RestartAddIcon extends y6.o_2 implements Function2 {
                RestartAddIcon() {
                    super(2);
                }

                public final void invoke(I.k_2 restartComposer, int ignored) {
                    // The int the scope passes in is ignored; the original changed, not dirty, is
                    // reused with bit 0 set and passed through k0_2.a.
                    EmptyRecentWidgetKt.AddIcon(contentDescription, restartComposer, k0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((I.k_2) obj, ((Number) obj2).intValue());
                    return v_2.a;
                }
            }
            restartScope.a(new RestartAddIcon());
        }
    }

    /**
     * Draws a surface through j0_2.a, using modifier with a blur applied and a rounded shape of
     * the same radius, a color from one of two resources chosen by q.o_2.a, and getLambda1 as
     * content.
     */
    private static final void BlurredBox(U.g_2 modifier, I.k_2 composer, int changed) {
        int dirty = changed;
        I.k_2 startedComposer = composer.r(1293380312);
        // This is the same one-slot change check as in AddIconWithLabel, applied to modifier.
        if ((changed & 0xe) == 0) {
            dirty = (startedComposer.P(modifier) ? 4 : 2) | changed;
        }
        if ((dirty & 0xb) == 2 && startedComposer.u()) {
            startedComposer.B();
        } else {
            if (I.m_2.M()) {
                I.m_2.X(1293380312, dirty, -1,
                        "com.oracle.openair.android.ui.composable.widgets.BlurredBox (EmptyRecentWidget.kt:155)");
            }
            // The same radius is used for the rounded corners and the blur
            float radius = 3;
            A.f_2 shape = A.g_2.c(H0.g_2.g(radius));
            U.g_2 blurredModifier = W.b_2.b(modifier, H0.g_2.g(radius), W.c_2.a.a());
            long color;
            // Each color branch has its own e() key and closes its group with L() before j0_2.a is
            // called.
            if (q.o_2.a(startedComposer, 0)) {
                startedComposer.e(252610225);
                color = r0.b_2.a(2131100355, startedComposer, 6);
                startedComposer.L();
            } else {
                startedComposer.e(252610284);
                color = r0.b_2.a(2131100400, startedComposer, 6);
                startedComposer.L();
            }
            j0_2.a(blurredModifier, shape, color, 0L, 0.0F, 0.0F, null,
                    EmptyRecentWidgetLambdas.Instance.getLambda1(), startedComposer, 12582912, 120);
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        q0_2 restartScope = startedComposer.y();
        if (restartScope != null) {
            final class RestartBlurredBox extends y6.o_2 implements Function2 {
                RestartBlurredBox() {
                    super(2);
                }

                public final void invoke(I.k_2 restartComposer, int ignored) {
                    // The restart goes through the public BlurredBoxModifier, which forwards
                    // directly back to BlurredBox with the same modifier.
                    EmptyRecentWidgetKt.BlurredBoxModifier(modifier, restartComposer, k0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((I.k_2) obj, ((Number) obj2).intValue());
                    return v_2.a;
                }
            }
            restartScope.a(new RestartBlurredBox());
        }
    }

    /**
     * Each of the six parameters owns a 3-bit slot in dirty, starting at bits 1, 4, 7, 10, 13 and
     * 16. A set bit in defaults fills that slot directly, for example with 6 or 0x30, without
     * calling P or c.
     */
    public static final void EmptyRecentWidget(String widgetName, String message, String addButtonContentDescription,
            boolean enabled, boolean showWidgetName, U.g_2 modifier, I.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        y6.n_2.k(widgetName, "widgetName");
        y6.n_2.k(message, "message");
        y6.n_2.k(addButtonContentDescription, "addButtonContentDescription");
        I.k_2 startedComposer = composer.r(856215352);
        // A defaults bit writes the slot's two low bits. The skip test below looks only at the
        // lowest bit and the highest bit, so such a parameter counts the same as one whose P check
        // returned false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.P(widgetName) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.P(message) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.P(addButtonContentDescription) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // The booleans are checked with c() rather than P(), but they follow the same pattern:
            // 2048 or 1024 in bits 10-12.
            dirty |= startedComposer.c(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= startedComposer.c(showWidgetName) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        U.g_2 actualModifier;
        // actualModifier is modifier on all three paths. Only when modifierDefault is set and the
        // body runs is it replaced by U.g_2.e, and the restart lambda later passes that value
        // back.
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            actualModifier = modifier;
        } else if ((0x70000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= startedComposer.P(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        int dirtyFlags = dirty;
        // 74898 is 0x12492 = 2 + 16 + 128 + 1024 + 8192 + 65536, the value each slot holds when
        // its P or c check returned false. 0x5b6db keeps bit 0 plus the lowest and highest bit of
        // each slot. So the body is skipped only when all six slots match, bit 0 is clear and u()
        // is true.
        if ((0x5b6db & dirtyFlags) == 74898 && startedComposer.u()) {
            startedComposer.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = U.g_2.e;
            }
            if (I.m_2.M()) {
                I.m_2.X(856215352, dirtyFlags, -1,
                        "com.oracle.openair.android.ui.composable.widgets.EmptyRecentWidget (EmptyRecentWidget.kt:41)");
            }
            // The semantics block is added to this fill modifier in the final u_2.a call.
            U.g_2 layoutModifier = a0_2.l(actualModifier, 0.0F, 1, null);
            startedComposer.e(475845883);
            H0.d_2 density = (H0.d_2) startedComposer.O(O_2.d());
            startedComposer.e(-492369756);
            // This block and the four after it follow one pattern: g() reads the stored slot, and
            // only when it equals the sentinel from composerCompanion.a() is a new object made and
            // stored with H(). Later runs get the same instance back. Each sits in its own
            // e(-492369756)/L() pair.
            Object cachedMeasureHelper = startedComposer.g();
            I.k_2.a_2 composerCompanion = I.k_2.a;
            if (cachedMeasureHelper == composerCompanion.a()) {
                // The helper keeps the density that was read when it was created; a later density
                // change does not replace it here.
                cachedMeasureHelper = new z_2(density);
                startedComposer.H(cachedMeasureHelper);
            }
            startedComposer.L();
            z_2 measureHelper = (z_2) cachedMeasureHelper;
            startedComposer.e(-492369756);
            Object cachedScope = startedComposer.g();
            if (cachedScope == composerCompanion.a()) {
                cachedScope = new J0.l_2();
                startedComposer.H(cachedScope);
            }
            startedComposer.L();
            J0.l_2 constraintLayoutScope = (J0.l_2) cachedScope;
            startedComposer.e(-492369756);
            Object cachedState = startedComposer.g();
            if (cachedState == composerCompanion.a()) {
                // mutableState starts as false. HelpersChangedCallback flips it, and the measure
                // policy reads it.
                cachedState = A0_2.g(Boolean.FALSE, null, 2, null);
                startedComposer.H(cachedState);
            }
            startedComposer.L();
            W_2 mutableState = (W_2) cachedState;
            startedComposer.e(-492369756);
            Object cachedRecomposer = startedComposer.g();
            if (cachedRecomposer == composerCompanion.a()) {
                // constraintRecomposer wraps the cached scope, so both refer to the same J0.l_2
                // instance for as long as the composer keeps them.
                cachedRecomposer = new J0.o_2(constraintLayoutScope);
                startedComposer.H(cachedRecomposer);
            }
            startedComposer.L();
            J0.o_2 constraintRecomposer = (J0.o_2) cachedRecomposer;
            startedComposer.e(-492369756);
            Object cachedState2 = startedComposer.g();
            if (cachedState2 == composerCompanion.a()) {
                // mutableState2 holds v_2.a under the A0_2.h() policy. The content lambda sets it
                // again on each run, and the measure policy reads it.
                cachedState2 = A0_2.f(v_2.a, A0_2.h());
                startedComposer.H(cachedState2);
            }
            startedComposer.L();
            W_2 mutableState2 = (W_2) cachedState2;
            // The policy object is recreated on every run of this body, but it captures the stored
            // helper, recomposer and states.
            C_2 measurePolicy = new C_2() {
                @Override
                public final D_2 c(E_2 measureScope, List measurables, long constraints) {
                    y6.n_2.k(measureScope, "$this$MeasurePolicy");
                    y6.n_2.k(measurables, "measurables");
                    // Both getValue() results are thrown away; the reads tie this measure to the
                    // writes made by the content lambda and by HelpersChangedCallback.
                    mutableState2.getValue();
                    // measureHelper.i takes the incoming constraints, layout direction, recomposer
                    // and measurables and returns one long size, which H0.o_2.g and H0.o_2.f
                    // unpack for E_2.L.
                    long layoutSize = measureHelper.i(constraints, measureScope.getLayoutDirection(), constraintRecomposer,
                            measurables, 257);
                    mutableState.getValue();
                    // Placement is deferred to EmptyRecentLayoutBlock, which passes this measure's
                    // measurables to the same helper.
                    return E_2.L(measureScope, H0.o_2.g(layoutSize), H0.o_2.f(layoutSize), null,
                            new EmptyRecentLayoutBlock(measureHelper, measurables), 4, null);
                }
            };
            final class HelpersChangedCallback extends y6.o_2 implements x6.a_2 {
                public HelpersChangedCallback() {
                    super(0);
                }

                @Override
                public Object B() {
                    perform();
                    return v_2.a;
                }

                /**
                 * This callback is launched through I.D_2.g only when the helpers hash changes
                 * during a content run.
                 */
                public final void perform() {
                    W_2 state = mutableState;
                    state.setValue(!(Boolean) state.getValue());
                    constraintRecomposer.j(true);
                }
            }
            x6.a_2 onHelpersChanged = new HelpersChangedCallback();
            final class SemanticsBlock extends y6.o_2 implements x6.l_2 {
                public SemanticsBlock() {
                    super(1);
                }

                @Override
                public Object S(Object obj) {
                    invoke((s0.u_2) obj);
                    return v_2.a;
                }

                /**
                 * Hands the receiver and measureHelper to J0.C_2.a; s0.l_2.c attaches this block
                 * to the layout modifier.
                 */
                public final void invoke(s0.u_2 semantics) {
                    y6.n_2.k(semantics, "$this$semantics");
                    J0.C_2.a(semantics, measureHelper);
                }
            }
            final class ConstraintLayoutContent extends y6.o_2 implements Function2 {
                public ConstraintLayoutContent() {
                    super(2);
                }

                /**
                 * The order of steps matters here. mutableState2 is written, h() is saved before
                 * i() runs, the children are declared, and h() is compared with the saved value at
                 * the end.
                 */
                public final void invoke(I.k_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                        contentComposer.B();
                    } else {
                        if (I.m_2.M()) {
                            I.m_2.X(-1488813576, contentChanged, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:155)");
                        }
                        mutableState2.setValue(v_2.a);
                        int previousHelpersHash = constraintLayoutScope.h();
                        constraintLayoutScope.i();
                        J0.l_2 layoutScope = constraintLayoutScope;
                        AppTheme appTheme = AppTheme.INSTANCE;
                        // spacing, padding and margin come from the AppTheme dimensions and feed
                        // every Constraints object. Each value is wrapped by H0.g_2.d before it is
                        // checked with P().
                        float spacing = appTheme.getDimensions().getSpacing();
                        float padding = appTheme.getDimensions().getPadding();
                        float margin = appTheme.getDimensions().getMargin();
                        // m() returns a holder whose a() through g() give seven refs. Which rules
                        // each ref gets is set by the k() calls below.
                        J0.l_2.b_2 refs = layoutScope.m();
                        J0.f_2 buttonRef = refs.a();
                        J0.f_2 messageRef = refs.b();
                        J0.f_2 nameRef = refs.c();
                        J0.f_2 firstLineRef = refs.d();
                        J0.f_2 secondLineRef = refs.e();
                        J0.f_2 thirdLineRef = refs.f();
                        J0.f_2 cornerLineRef = refs.g();
                        U.g_2.a_2 companion = U.g_2.e;
                        // Blurred placeholder rows behind the empty-state message
                        H0.g_2 spacingKey = H0.g_2.d(spacing);
                        H0.g_2 paddingKey = H0.g_2.d(padding);
                        contentComposer.e(1618982084);
                        // The P() results are joined with |, not ||, so every P() call always
                        // runs. A new rules object is built and stored when any key reports true
                        // or the slot holds the sentinel.
                        boolean firstChanged = contentComposer.P(spacingKey) | contentComposer.P(nameRef);
                        boolean firstLineChanged = contentComposer.P(paddingKey) | firstChanged;
                        Object firstLineConstraints = contentComposer.g();
                        if (firstLineChanged || firstLineConstraints == I.k_2.a.a()) {
                            // The first bar links its j() to nameRef.b() by padding and its i() to
                            // h().d() by spacing.
                            firstLineConstraints = new IconConstraints(spacing, nameRef, padding);
                            contentComposer.H(firstLineConstraints);
                        }
                        contentComposer.L();
                        // layoutScope.k attaches the ref and its rules to a modifier chain that
                        // starts at companion; BlurredBoxModifier receives only that modifier.
                        EmptyRecentWidgetKt.BlurredBoxModifier(
                                layoutScope.k(companion, firstLineRef, (x6.l_2) firstLineConstraints), contentComposer, 0);
                        H0.g_2 secondSpacingKey = H0.g_2.d(spacing);
                        contentComposer.e(511388516);
                        boolean secondLineChanged = contentComposer.P(firstLineRef) | contentComposer.P(secondSpacingKey);
                        Object secondLineConstraints = contentComposer.g();
                        if (secondLineChanged || secondLineConstraints == I.k_2.a.a()) {
                            // The second bar links its j() to the first bar's b() by spacing and
                            // aligns its i() with the first bar's d().
                            secondLineConstraints = new TitleConstraints(firstLineRef, spacing);
                            contentComposer.H(secondLineConstraints);
                        }
                        contentComposer.L();
                        EmptyRecentWidgetKt.BlurredBoxModifier(
                                layoutScope.k(companion, secondLineRef, (x6.l_2) secondLineConstraints), contentComposer, 0);
                        H0.g_2 marginKey = H0.g_2.d(margin);
                        contentComposer.e(1618982084);
                        boolean refsChanged = contentComposer.P(firstLineRef) | contentComposer.P(secondLineRef);
                        boolean thirdLineChanged = contentComposer.P(marginKey) | refsChanged;
                        Object thirdLineConstraints = contentComposer.g();
                        if (thirdLineChanged || thirdLineConstraints == I.k_2.a.a()) {
                            // The third bar aligns its i() with the first bar's d() and links its
                            // j() to the second bar's b() by margin.
                            thirdLineConstraints = new SubtitleConstraints(firstLineRef, secondLineRef, margin);
                            contentComposer.H(thirdLineConstraints);
                        }
                        contentComposer.L();
                        EmptyRecentWidgetKt.BlurredBoxModifier(
                                layoutScope.k(companion, thirdLineRef, (x6.l_2) thirdLineConstraints), contentComposer, 0);
                        H0.g_2 cornerPaddingKey = H0.g_2.d(padding);
                        H0.g_2 cornerSpacingKey = H0.g_2.d(spacing);
                        contentComposer.e(511388516);
                        boolean cornerLineChanged = contentComposer.P(cornerPaddingKey) | contentComposer.P(cornerSpacingKey);
                        Object cornerLineConstraints = contentComposer.g();
                        if (cornerLineChanged || cornerLineConstraints == I.k_2.a.a()) {
                            // The keys are only the two dimensions, because these rules refer to
                            // no ref.
                            cornerLineConstraints = new ButtonConstraints(padding, spacing);
                            contentComposer.H(cornerLineConstraints);
                        }
                        contentComposer.L();
                        EmptyRecentWidgetKt.BlurredBoxModifier(
                                layoutScope.k(companion, cornerLineRef, (x6.l_2) cornerLineConstraints), contentComposer, 0);
                        // This group wraps the optional name, so the L() after the if runs whether
                        // or not showWidgetName is true.
                        contentComposer.e(-369724662);
                        if (showWidgetName) {
                            String name = widgetName;
                            H0.g_2 nameMarginKey = H0.g_2.d(margin);
                            contentComposer.e(1157296644);
                            boolean nameChanged = contentComposer.P(nameMarginKey);
                            Object nameConstraints = contentComposer.g();
                            if (nameChanged || nameConstraints == I.k_2.a.a()) {
                                nameConstraints = new CenteredConstraints(margin);
                                contentComposer.H(nameConstraints);
                            }
                            contentComposer.L();
                            // dirtyFlags & 0xe passes widgetName's own slot bits unchanged, since
                            // widgetName is also WidgetName's first argument.
                            widgets.WidgetNameKt.WidgetName(name, layoutScope.k(companion, nameRef, (x6.l_2) nameConstraints),
                                    contentComposer, dirtyFlags & 0xe, 0);
                        }
                        contentComposer.L();
                        int shadowColorRes;
                        if (((q.o_2) null).a(contentComposer, 0)) {
                            contentComposer.e(-369724189);
                            shadowColorRes = 2131099783;
                        } else {
                            contentComposer.e(-369724151);
                            shadowColorRes = 2131100356;
                        }
                        // The L() that follows closes whichever e() group the branch above opened.
                        long shadowBaseColor = r0.b_2.a(shadowColorRes, contentComposer, 6);
                        contentComposer.L();
                        // The button is a 64 square. ShadowModifier.shadow gets shadowOffset 2,
                        // shadowBlur 8 and shadowRadius 4 twice.
                        U.g_2 buttonSize = a0_2.q(companion, H0.g_2.g(64));
                        float shadowOffset = H0.g_2.g(2);
                        float cornerSize = 8;
                        float shadowBlur = H0.g_2.g(cornerSize);
                        float shadowAlpha;
                        // enabled changes only shadowAlpha: 1.0 when true, 0.37 when false,
                        // applied to shadowBaseColor through Z.D_2.k. The 0.37 passed to j0_2.a
                        // below does not depend on it.
                        if (enabled) {
                            appTheme.getAlpha();
                            shadowAlpha = 1.0F;
                        } else {
                            appTheme.getAlpha();
                            shadowAlpha = 0.37F;
                        }
                        long shadowColor = Z.D_2.k(shadowBaseColor, shadowAlpha, 0.0F, 0.0F, 0.0F, 14, null);
                        float shadowRadius = 4;
                        U.g_2 shadowedButton = ShadowModifier.shadow(buttonSize, shadowOffset, shadowBlur,
                                H0.g_2.g(shadowRadius), H0.g_2.g(shadowRadius), shadowColor);
                        H0.g_2 buttonSpacingKey = H0.g_2.d(spacing);
                        contentComposer.e(511388516);
                        boolean buttonChanged = contentComposer.P(buttonSpacingKey) | contentComposer.P(messageRef);
                        Object buttonConstraints = contentComposer.g();
                        if (buttonChanged || buttonConstraints == I.k_2.a.a()) {
                            // The button links its j() to h().e() by spacing and its e() to
                            // messageRef.e().
                            buttonConstraints = new ActionConstraints(spacing, messageRef);
                            contentComposer.H(buttonConstraints);
                        }
                        contentComposer.L();
                        U.g_2 buttonModifier = layoutScope.k(shadowedButton, buttonRef, (x6.l_2) buttonConstraints);
                        // cornerSize 8 sets both this rounded shape and the shadow blur above.
                        A.f_2 buttonShape = A.g_2.c(H0.g_2.g(cornerSize));
                        N_2 materialTheme = N_2.a;
                        int themeStability = N_2.b;
                        long contentColor = materialTheme.a(contentComposer, themeStability).v();
                        appTheme.getAlpha();
                        // The content key -1821068312 is the same key that AddIconContent uses in
                        // its own X() call. dirtyFlags goes along so the icon receives the
                        // description's change bits.
                        j0_2.a(buttonModifier, buttonShape, 0L, Z.D_2.k(contentColor, 0.37F, 0.0F, 0.0F, 0.0F, 14, null), 0.0F,
                                0.0F, null,
                                P.c_2.b(contentComposer, -1821068312, true,
                                        new AddIconContent(addButtonContentDescription, dirtyFlags)),
                                contentComposer, 12582912, 116);
                        // p0_2.b gets message, a G_2 built from s_2.f(11) and z0.p_2.n.a(), and
                        // dirtyFlags >> 3 & 0xe, which moves message's bits 4-6 to bits 1-3; e.g.
                        // 32 becomes 4 and 0x30 becomes 6.
                        String text = message;
                        U.g_2 messagePadding = ((u.N_2) null).k(companion, padding, 0.0F, 2, null);
                        H0.g_2 messageSpacingKey = H0.g_2.d(spacing);
                        contentComposer.e(1157296644);
                        boolean messageChanged = contentComposer.P(messageSpacingKey);
                        Object messageConstraints = contentComposer.g();
                        if (messageChanged || messageConstraints == I.k_2.a.a()) {
                            // messageRef's e() links to h().b() by spacing, and its g() and i()
                            // link to h().c() and h().d().
                            messageConstraints = new BottomConstraints(spacing);
                            contentComposer.H(messageConstraints);
                        }
                        contentComposer.L();
                        p0_2.b(text, layoutScope.k(messagePadding, messageRef, (x6.l_2) messageConstraints),
                                materialTheme.a(contentComposer, themeStability).p(), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                new G_2(0L, s_2.f(11), z0.p_2.n.a(), null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, null, null, 0L, null, null, null, null, null, 4194297, null),
                                contentComposer, dirtyFlags >> 3 & 0xe, 1572864, 65528);
                        // Helpers changed while composing: request another measure pass
                        if (constraintLayoutScope.h() != previousHelpersHash) {
                            I.D_2.g(onHelpersChanged, contentComposer, 0);
                        }
                        if (I.m_2.M()) {
                            I.m_2.W();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((I.k_2) obj, ((Number) obj2).intValue());
                    return v_2.a;
                }
            }
            // u_2.a receives the modifier with semantics added, the content lambda keyed
            // -1488813576 and the measure policy. The content declares the children, and the
            // policy measures them through measureHelper.
            u_2.a(s0.l_2.c(layoutModifier, false, new SemanticsBlock(), 1, null),
                    P.c_2.b(startedComposer, -1488813576, true, new ConstraintLayoutContent()), measurePolicy,
                    startedComposer, 48, 0);
            // Closes the e(475845883) group that was opened before the cached objects.
            startedComposer.L();
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        q0_2 restartScope = startedComposer.y();
        if (restartScope != null) {
            // restartModifier captures actualModifier after any default replacement. Because
            // defaults is passed unchanged, a restart with bit 0x20 set swaps it for U.g_2.e
            // again.
            U.g_2 restartModifier = actualModifier;
            final class RestartEmptyRecentWidget extends y6.o_2 implements Function2 {
                RestartEmptyRecentWidget() {
                    super(2);
                }

                public final void invoke(I.k_2 restartComposer, int ignored) {
                    // The original changed is reused with bit 0 set, passed through k0_2.a,
                    // together with the same defaults.
                    EmptyRecentWidgetKt.EmptyRecentWidget(widgetName, message, addButtonContentDescription, enabled,
                            showWidgetName, restartModifier, restartComposer, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((I.k_2) obj, ((Number) obj2).intValue());
                    return v_2.a;
                }
            }
            restartScope.a(new RestartEmptyRecentWidget());
        }
    }

    /**
     * A public forwarder; restarts of AddIconWithLabel also come back through here.
     */
    public static final void AddIcon(String contentDescription, I.k_2 composer, int changed) {
        AddIconWithLabel(contentDescription, composer, changed);
    }

    /**
     * A public forwarder, used for all four placeholder bars and by the restart lambda in
     * BlurredBox.
     */
    public static final void BlurredBoxModifier(U.g_2 modifier, I.k_2 composer, int changed) {
        BlurredBox(modifier, composer, changed);
    }
}
