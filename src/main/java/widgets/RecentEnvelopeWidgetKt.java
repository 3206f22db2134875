/*
 * Builds a composable that shows one envelope: an optional widget name, a column with the envelope
 * name and up to three detail lines, an ExpenseInfoIcons row and the total, each placed by one of
 * the Constrain* blocks. RecentEnvelopeWidget remembers a measurer, a constraint scope, helpers
 * and two states across passes and wires them into a custom layout. ContentLambda composes and
 * constrains the children, the measure policy asks the measurer for a size, and
 * MeasureLayoutLambda places them. Reading the two states during measurement lets content changes
 * reach the measure step. At the end the function registers a lambda that reruns it with the same
 * arguments.
 */
package widgets;

import H0.q_2;

import I.A0_2;
import I.N0_2;
import I.k0_2;
import I.s0_2;

import J0.f_2;
import J0.l_2;
import J0.o_2;
import J0.z_2;

import androidx.compose.material3.p0_2;
import androidx.compose.runtime.Applier;
import I.Composer;
import I.ComposerKt;
import androidx.compose.runtime.MutableState;
import I.ScopeUpdateScope;
import U.Modifier;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import app.envelope.EnvelopeWidgetDetails;

import app.ui.autosize.AutoSizeTextKt;
import app.ui.autosize.ExpenseInfoIconsKt;
import app.ui.autosize.ResourcesKt;
import app.ui.autosize.Constraint;

import theme.AppTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.C_2;
import m0.D_2;
import m0.E_2;

import s0.u_2;

import u.N_2;
import u.a0_2;

import u0.w_2;

import o0.g_2;

import U.b_2;

import u.n_2;
import u.d_2;
import u.p_2;

/**
 * Holder for the top-level composable; it is abstract with only static members, so it cannot be
 * instantiated directly.
 */
public abstract class RecentEnvelopeWidgetKt {

    /**
     * changed carries the caller's flag bits; they are passed on, shifted, to WidgetName and, with
     * bit 0 set, to the rerun registered at the end.
     */
    public static final void RecentEnvelopeWidget(
            EnvelopeWidgetDetails details,
            String widgetName,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(widgetName, "widgetName");
        // The composer returned by r(-1167296783) is the one used for the rest of the function,
        // including the final y() call.
        Composer current = composer.r(-1167296783);
        // Trace calls run only when M() is true; this X must stay paired with the W() call after
        // the layout is emitted.
        if (ComposerKt.M()) {
            ComposerKt.X(-1167296783, changed, -1, "com.oracle.openair.android.ui.composable.widgets.RecentEnvelopeWidget (RecentEnvelopeWidget.kt:27)");
        }

        Modifier modifier = a0_2.l(Modifier.Companion, 0.0F, 1, null);
        current.e(475845883);

        // The density is handed to the measurer only when it is first created, so a later density
        // change does not rebuild the measurer.
        H0.d_2 density = (H0.d_2) current.O(O_2.d());
        current.e(-492369756);
        // Remember pattern used five times here: g() reads the slot, and only when it equals the
        // sentinel from Composer.Companion.a() is a new object built and stored with H(). Each
        // block sits between e(-492369756) and L(), so later passes get the same object back.
        Object measurerValue = current.g();
        I.k_2.a_2 composerCompanion = Composer.Companion;
        if (measurerValue == composerCompanion.a()) {
            measurerValue = new z_2(density);
            current.H(measurerValue);
        }
        current.L();
        z_2 measurer = (z_2) measurerValue;

        current.e(-492369756);
        Object scopeValue = current.g();
        if (scopeValue == composerCompanion.a()) {
            scopeValue = new l_2();
            current.H(scopeValue);
        }
        current.L();
        // Shared by helpers, which is built from it, and by ContentLambda, which creates the refs
        // from it and compares its h() value before and after the children compose.
        l_2 constraintScope = (l_2) scopeValue;

        current.e(-492369756);
        Object toggleValue = current.g();
        if (toggleValue == composerCompanion.a()) {
            // Boolean state starting at false; only its reads and writes matter: ToggleAction
            // flips it and the measure policy reads it.
            toggleValue = A0_2.g(false, null, 2, null);
            current.H(toggleValue);
        }
        current.L();
        MutableState toggleState = (MutableState) toggleValue;

        current.e(-492369756);
        Object helpersValue = current.g();
        if (helpersValue == composerCompanion.a()) {
            // Receives the same remembered constraintScope; helpers is passed to measurer.i on
            // every measure and told j(true) by ToggleAction.
            helpersValue = new o_2(constraintScope);
            current.H(helpersValue);
        }
        current.L();
        o_2 helpers = (o_2) helpersValue;

        current.e(-492369756);
        Object layoutStateValue = current.g();
        if (layoutStateValue == composerCompanion.a()) {
            // Holds Unit under the policy from A0_2.h(); ContentLambda writes Unit into it on each
            // pass and the measure policy reads it, which ties the two together.
            layoutStateValue = A0_2.f(Unit.INSTANCE, A0_2.h());
            current.H(layoutStateValue);
        }
        current.L();
        MutableState layoutState = (MutableState) layoutStateValue;

        // Size comes from measurer.i given the incoming constraints, layout direction, helpers and
        // children; placement is deferred to MeasureLayoutLambda.
        C_2 measurePolicy = new C_2() {
            @Override
            public final D_2 c(E_2 $this$MeasurePolicy, List measurables, long constraints) {
                Intrinsics.checkNotNullParameter($this$MeasurePolicy, "$this$MeasurePolicy");
                Intrinsics.checkNotNullParameter(measurables, "measurables");
                // The value is discarded; the read is what counts, since it makes this measurement
                // depend on layoutState, which ContentLambda writes.
                layoutState.getValue();
                // measuredSize is one long, which H0.o_2.g and H0.o_2.f split into the two values
                // given to E_2.L.
                long measuredSize = measurer.i(
                        constraints,
                        $this$MeasurePolicy.getLayoutDirection(),
                        helpers,
                        measurables,
                        0x101
                );
                // Read after measuring so that a flip by ToggleAction also invalidates this
                // measurement.
                toggleState.getValue();
                // MeasureLayoutLambda reuses this same measurer and measurables list for
                // placement.
                return E_2.L(
                        $this$MeasurePolicy,
                        H0.o_2.g(measuredSize),
                        H0.o_2.f(measuredSize),
                        null,
                        new MeasureLayoutLambda(measurer, measurables),
                        4,
                        null
                );
            }
        };

        // Flips toggleState and calls helpers.j(true); because the measure policy reads
        // toggleState, the flip makes measurement run again. It is used only when the scope hash
        // changed while the content composed.
        final class ToggleAction extends Lambda implements Function0 {
            public ToggleAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                toggle();
                return Unit.INSTANCE;
            }

            public final void toggle() {
                toggleState.setValue(!((Boolean) toggleState.getValue()));
                helpers.j(true);
            }
        }
        Function0 toggleAction = new ToggleAction();

        // Adds semantics by passing the receiver and the shared measurer to J0.C_2.a.
        final class SemanticsLambda extends Lambda implements Function1 {
            public SemanticsLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                applySemantics((u_2) value);
                return Unit.INSTANCE;
            }

            public final void applySemantics(u_2 $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                J0.C_2.a($this$semantics, measurer);
            }
        }

        // Children of the layout; it runs inside the layout call at the bottom, with its own
        // composer and flags.
        final class ContentLambda extends Lambda implements Function2 {
            public ContentLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object composerValue, Object changedValue) {
                content((Composer) composerValue, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer contentComposer, int contentChanged) {
                // Skip the content when the composer reports nothing changed
                if (((contentChanged & 0xB) != 2 || !contentComposer.u())) {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-1488813576, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:155)");
                    }
                    // Written before the children compose, so the measure policy, which reads
                    // layoutState, sees this pass.
                    layoutState.setValue(Unit.INSTANCE);
                    // Hash taken before i() is called on the scope; after all children it is
                    // compared with h() again, and a difference schedules toggleAction.
                    int layoutHash = constraintScope.h();
                    constraintScope.i();
                    l_2 scope = constraintScope;

                    AppTheme dimens = AppTheme.INSTANCE;
                    float horizontalSpacing = dimens.getDimens().getHorizontalSpacing();
                    float verticalSpacing = dimens.getDimens().getVerticalSpacing();

                    // nameRef goes to WidgetName, valueRef to the text column, iconRef to
                    // ExpenseInfoIcons, and textRef to the total, which ConstrainEndLambda also
                    // uses as an anchor.
                    l_2.b_2 refs = scope.m();
                    f_2 iconRef = refs.a();
                    f_2 textRef = refs.b();
                    f_2 nameRef = refs.c();
                    f_2 valueRef = refs.d();

                    // The name branch runs inside its own e(-107288091)/L() pair, which is closed
                    // whether or not the branch ran.
                    contentComposer.e(-107288091);
                    if (widgetName.length() > 0) {
                        String name = widgetName;
                        Modifier.Companion companion = Modifier.Companion;

                        H0.g_2 verticalDp = H0.g_2.d(verticalSpacing);
                        // The block is rebuilt only when P() reports the vertical spacing changed
                        // or the slot is empty; otherwise the stored ConstrainStartLambda is
                        // reused.
                        contentComposer.e(1157296644);
                        boolean changed1 = contentComposer.P(verticalDp);
                        Object constrainBlock = contentComposer.g();
                        if (changed1 || constrainBlock == Composer.Companion.a()) {
                            constrainBlock = new ConstrainStartLambda(verticalSpacing);
                            contentComposer.H(constrainBlock);
                        }
                        contentComposer.L();
                        // (changed >> 3) & 14 moves bits 4 to 6 of the caller's flags into bits 1
                        // to 3; for example, changed 32 gives 4. scope.k attaches the block for
                        // nameRef to a fresh Modifier.
                        WidgetNameKt.WidgetName(
                                name,
                                scope.k(companion, nameRef, (Function1) constrainBlock),
                                contentComposer,
                                (changed >> 3) & 14,
                                0
                        );
                    }
                    contentComposer.L();

                    Modifier.Companion companion = Modifier.Companion;
                    // A change in any of the four keys rebuilds the block, including widgetName
                    // switching between empty and non-empty, which flips ConstrainTextLambda's
                    // branch.
                    Object[] keys = new Object[]{H0.g_2.d(horizontalSpacing), widgetName, nameRef, H0.g_2.d(verticalSpacing)};
                    contentComposer.e(-568225417);
                    // Using |= rather than a short-circuit OR makes P() run for every key on every
                    // pass.
                    boolean changed = false;
                    for (int i2 = 0; i2 < 4; i2++) {
                        changed |= contentComposer.P(keys[i2]);
                    }
                    Object constrainBlock = contentComposer.g();
                    if (changed || constrainBlock == Composer.Companion.a()) {
                        constrainBlock = new ConstrainTextLambda(horizontalSpacing, widgetName, nameRef, verticalSpacing);
                        contentComposer.H(constrainBlock);
                    }
                    contentComposer.L();

                    // The column's modifier carries the constraint for valueRef, so the whole
                    // column is placed by ConstrainTextLambda.
                    Modifier nameModifier = scope.k(companion, valueRef, (Function1) constrainBlock);
                    // The groups opened by e(-483455358) and e(-1323940314), and the call to t(),
                    // are closed by the four calls after the detail lines.
                    contentComposer.e(-483455358);

                    C_2 rowPolicy = n_2.a(d_2.a.f(), b_2.a.j(), contentComposer, 0);
                    contentComposer.e(-1323940314);

                    // Density, layout direction and view configuration read here are written into
                    // the column through the matching setters below.
                    H0.d_2 contentDensity = (H0.d_2) contentComposer.O(O_2.d());
                    q_2 layoutDirection = (q_2) contentComposer.O(O_2.g());
                    w0_2 viewConfig = (w0_2) contentComposer.O(O_2.i());

                    g_2.a_2 setters = g_2.j;
                    Function0 factory = setters.a();
                    Function3 materialize = m0.u_2.b(nameModifier);

                    // I.h_2.c() runs when w() does not return an Applier; the code goes on in
                    // either case.
                    if (!(contentComposer.w() instanceof Applier)) {
                        I.h_2.c();
                    }
                    contentComposer.t();
                    // factory is used only when o() is true; otherwise G() is called instead.
                    if (contentComposer.o()) {
                        contentComposer.C(factory);
                    } else {
                        contentComposer.G();
                    }
                    contentComposer.v();

                    // Each N0_2.c call pairs one value with one setter from g_2.j: rowPolicy with
                    // d(), density with b(), direction with c(), and view configuration with f().
                    I.k_2 composerInner = N0_2.a(contentComposer);
                    N0_2.c(composerInner, rowPolicy, setters.d());
                    N0_2.c(composerInner, contentDensity, setters.b());
                    N0_2.c(composerInner, layoutDirection, setters.c());
                    N0_2.c(composerInner, viewConfig, setters.f());
                    contentComposer.i();

                    // materialize was made from nameModifier by m0.u_2.b and receives the composer
                    // wrapped by s0_2.b, then s0_2.a.
                    materialize.invoke(s0_2.a(s0_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    p_2 rowScope = p_2.a;

                    Modifier.Companion companion2 = Modifier.Companion;
                    AppTheme dimens2 = AppTheme.INSTANCE;
                    // Only the fourth padding argument is set, to the theme's vertical spacing;
                    // the first three are 0.
                    U.g_2 paddedModifier = N_2.m(companion2, 0.0F, 0.0F, 0.0F, dimens2.getDimens().getVerticalSpacing(), 7, null);
                    // Fixed size configuration built from a dimension resource, with the numeric
                    // ID passed as is.
                    Constraint.Fixed sizeConfig = new Constraint.Fixed(ResourcesKt.textDimensionResource(2131165294, contentComposer.c, 6), null);

                    String envelopeName = details.getEnvelopeName();
                    androidx.compose.material3.N_2 materialTheme = androidx.compose.material3.N_2.a;
                    int themeIndex = androidx.compose.material3.N_2.b;
                    // materialTheme.a(...) with themeIndex supplies the colors: p() for the
                    // envelope name and the total, r() for the detail lines.
                    long textColor = materialTheme.a(contentComposer, themeIndex).p();
                    F0.q_2.a_2 textAlign = F0.q_2.a;
                    // The envelope name is always drawn, even when empty; only the three detail
                    // lines below depend on their text.
                    AutoSizeTextKt.AutoSizeText(
                            envelopeName,
                            paddedModifier,
                            textColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            textAlign.b(),
                            false,
                            1,
                            dimens2.getTypography(contentComposer, 6).getTitle(),
                            sizeConfig,
                            contentComposer,
                            48,
                            3120,
                            6136
                    );

                    // Each of the three detail lines is drawn only when its string is non-empty,
                    // inside its own e/L pair with a distinct key; each pair is closed whether or
                    // not its text was drawn.
                    contentComposer.e(-1075280057);
                    if (details.getClientProject().length() > 0) {
                        p0_2.b(
                                details.getClientProject(),
                                null,
                                materialTheme.a(contentComposer, themeIndex).r(),
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                textAlign.b(),
                                false,
                                1,
                                0,
                                null,
                                dimens2.getTypography(contentComposer, 6).getDetail(),
                                contentComposer,
                                0,
                                3120,
                                55290
                        );
                    }
                    contentComposer.L();

                    contentComposer.e(-1075279692);
                    if (details.getDate().length() > 0) {
                        p0_2.b(
                                details.getDate(),
                                null,
                                materialTheme.a(contentComposer, themeIndex).r(),
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                textAlign.b(),
                                false,
                                1,
                                0,
                                null,
                                dimens2.getTypography(contentComposer, 6).getDetail(),
                                contentComposer,
                                0,
                                3120,
                                55290
                        );
                    }
                    contentComposer.L();

                    contentComposer.e(-107286034);
                    if (details.getOwnerName().length() > 0) {
                        p0_2.b(
                                details.getOwnerName(),
                                null,
                                materialTheme.a(contentComposer, themeIndex).r(),
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                textAlign.b(),
                                false,
                                1,
                                0,
                                null,
                                dimens2.getTypography(contentComposer, 6).getDetail(),
                                contentComposer,
                                0,
                                3120,
                                55290
                        );
                    }
                    contentComposer.L();

                    // Closing runs in reverse order of opening: L() for e(2058660585), M() for
                    // t(), then L() for e(-1323940314) and e(-483455358); reordering breaks the
                    // pairing.
                    contentComposer.L();
                    contentComposer.M();
                    contentComposer.L();
                    contentComposer.L();

                    // The icons' block is rebuilt when horizontalSpacing or textRef changes, and
                    // it anchors the icons to textRef, so they follow the total's position.
                    H0.g_2 horizontalDp = H0.g_2.d(horizontalSpacing);
                    contentComposer.e(511388516);
                    boolean changedHorizontal = contentComposer.P(horizontalDp) | contentComposer.P(textRef);
                    Object constrainBlock2 = contentComposer.g();
                    if (changedHorizontal || constrainBlock2 == Composer.Companion.a()) {
                        constrainBlock2 = new ConstrainEndLambda(horizontalSpacing, textRef);
                        contentComposer.H(constrainBlock2);
                    }
                    contentComposer.L();

                    ExpenseInfoIconsKt.ExpenseInfoIcons(
                            scope.k(companion2, iconRef, (Function1) constrainBlock2),
                            details.getAttachmentsTotal(),
                            details.getTicketsTotal(),
                            details.getHasNotes(),
                            false,
                            false,
                            contentComposer,
                            0,
                            48
                    );

                    // The total's block depends only on horizontalSpacing; textRef is not a key
                    // because it goes to scope.k, not into the block.
                    String total = details.getTotal();
                    H0.g_2 iconSpacingDp = H0.g_2.d(horizontalSpacing);
                    contentComposer.e(1157296644);
                    boolean changedTotal = contentComposer.P(iconSpacingDp);
                    Object constrainBlock3 = contentComposer.g();
                    if (changedTotal || constrainBlock3 == Composer.Companion.a()) {
                        constrainBlock3 = new ConstrainBottomLambda(horizontalSpacing);
                        contentComposer.H(constrainBlock3);
                    }
                    contentComposer.L();

                    // The style is the amount typography passed through u0.G_2.c with new
                    // w_2(false) supplied and the other arguments given as zero or null.
                    p0_2.b(
                            total,
                            scope.k(companion2, textRef, (Function1) constrainBlock3),
                            materialTheme.a(contentComposer, themeIndex).p(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            u0.G_2.c(dimens2.getTypography(contentComposer, 6).getAmount(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, new w_2(false), null, null, null, 3932159, null),
                            contentComposer,
                            0,
                            0,
                            65528
                    );

                    // Re-run the layout helpers when the constraint scope changed during composition
                    if (constraintScope.h() != layoutHash) {
                        // Example: h() returned 5 before the children and 7 after, so toggleAction
                        // is handed to I.D_2.g, and its flip of toggleState sends the layout back
                        // through measurement.
                        I.D_2.g(toggleAction, contentComposer, 0);
                    }

                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                } else {
                    // B() is called on the skip path instead of composing the children.
                    contentComposer.B();
                }
            }
        }

        // The layout receives the modifier wrapped with SemanticsLambda, the content wrapped by
        // P.c_2.b under key -1488813576 (the same key used in ContentLambda's trace call), and the
        // measure policy.
        m0.u_2.a(
                s0.l_2.c(modifier, false, new SemanticsLambda(), 1, null),
                P.c_2.b(current, -1488813576, true, new ContentLambda()),
                measurePolicy,
                current,
                48,
                0
        );

        // Closes the group opened by e(475845883) right after the modifier was built.
        current.L();

        if (ComposerKt.M()) {
            ComposerKt.W();
        }

        // When y() returns null, no rerun is registered.
        ScopeUpdateScope updateScope = current.y();
        if (updateScope != null) {
            final class RecentEnvelopeWidgetRenderer extends Lambda implements Function2 {
                RecentEnvelopeWidgetRenderer() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerValue, Object changedValue) {
                    render((Composer) composerValue, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns with the same details and widgetName; changed | 1 sets bit 0, so 32
                 * becomes 33 before it is passed through k0_2.a.
                 */
                public final void render(Composer renderComposer, int renderChanged) {
                    RecentEnvelopeWidgetKt.RecentEnvelopeWidget(
                            details,
                            widgetName,
                            renderComposer,
                            k0_2.a(changed | 1)
                    );
                }
            }
            updateScope.updateScope(new RecentEnvelopeWidgetRenderer());
        }
    }
}
