/*
 * Builds the input-method picker: a column, whose modifier goes through BackgroundKt.d with a
 * color from N_2, holding a row of two cards and then a button that sends Event.Noop through
 * onEventHandler. The row holds StartEnd, then HoursMinutes, split by a spacer. Clicking a card
 * sends PickerTimeInputMethodChanged with the picker type matching its mode. Each card body keeps
 * a Measurer, a ConstraintLayoutScope, two states and a ConstraintSetForInlineDsl across runs, and
 * wires them into ConstraintMeasurePolicy, ToggleClickAction, SemanticsBlock and ContentBlock.
 * Both composables end by handing over a restart lambda that calls them again with the same
 * arguments, and inputCard's goes through showInputCard.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import H0.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Applier;
import I.ComposablesKt;
import I.Composer;
import I.ComposerKt;
import androidx.compose.runtime.MutableState;
import I.RecomposeScopeImplKt;
import I.ScopeUpdateScope;
import I.SkippableUpdater;
import I.SnapshotStateKt;
import I.Updater;

import J0.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import J0.Measurer;

import P.ComposableLambdaKt;

import U.Alignment;
import U.Modifier;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.i_2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.m_2;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.N_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;

import app.timesheet2.PickerType;
import app.timesheet2.TimeEntryEditTimeViewModel;

import m0.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import o0.ComposeUiNode;

import q.BackgroundKt;

import r0.ColorResources_androidKt;
import r0.StringResources_androidKt;

import s0.SemanticsModifierKt;

import u.Arrangement;
import u.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import u.ColumnScopeInstance;
import u.PaddingKt;
import u.RowKt;
import u.RowScopeInstance;
import u.SizeKt;
import u.SpacerKt;

import app.model2.TimeEntryMode;

import app.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.functions.Function3;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeshim.Shim;

public abstract class InputMethodTimePickerKt {

    /**
     * Composes one card for a label and mode. It folds per-parameter bits into $dirty, sets up
     * card colors and elevation, keeps a click lambda tied to onEventHandler and inputMethod, and
     * passes a CardContent lambda as the card's body.
     */
    private static final void inputCard(final String label, final Function1 onEventHandler, final TimeEntryMode inputMethod,
                                         Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer1 = $composer.r(-253933220);
        // A slot is checked only when the caller left it zero. label sits under mask 14 and gets 4
        // when P returns true or 2 otherwise. onEventHandler and inputMethod use the same scheme
        // shifted by 3 and 6 bits: 32 or 16 under 112, and 256 or 128 under 896.
        if ((($changed & 14) == 0)) {
            $dirty |= $composer1.P(label) ? 4 : 2;
        }
        if ((($changed & 112) == 0)) {
            $dirty |= $composer1.m(onEventHandler) ? 32 : 16;
        }
        if ((($changed & 896) == 0)) {
            $dirty |= $composer1.P(inputMethod) ? 256 : 128;
        }
        // 731 covers the three slots plus bit 0, and 146 is 2 + 16 + 128. Example: $changed = 0
        // with all three checks returning false gives $dirty = 146, so the body then runs only if
        // u() returns false.
        if (((($dirty & 731) != 146) || !$composer1.u())) {
            if (ComposerKt.M()) {
                ComposerKt.X(-253933220, $dirty, -1, "GetInputCard (InputMethodTimePicker.kt:92)");
            }
            // cardDefaults.a gets one color from N_2 and mask 14, which defaults the three 0L
            // colors. cardDefaults.b gets Dp 4 then five zeros with mask 0, so all six are used.
            // The Card call further down uses mask 204 (bits 2, 3, 6, 7), defaulting its false and
            // three null arguments.
            m_2 cardDefaults = m_2.a;
            final int dirtyFlags = $dirty;
            androidx.compose.material3.l_2 cardColors = cardDefaults.a(N_2.a.a($composer1,
                    N_2.b).A(), 0L, 0L, 0L, $composer1,
                    m_2.b << 12, 14);
            androidx.compose.material3.n_2 cardElevation = cardDefaults.b(
                    Dp.g((float) 4), Dp.g((float) 0),
                    Dp.g((float) 0), Dp.g((float) 0),
                    Dp.g((float) 0), Dp.g((float) 0),
                    $composer1, m_2.b << 18 | 0x36db6, 0);
            Modifier cardModifier = SizeKt.q(Modifier.e, Dp.g((float) 152));
            $composer1.e(511388516);
            // Bitwise | rather than || runs both P calls every time. A new InputMethodClick is
            // built when either returns true or g() returns Composer.a.a(), and otherwise the
            // object from g() is reused.
            boolean invalid$iv = $composer1.P(onEventHandler)
                    | $composer1.P(inputMethod);
            Object it$iv = $composer1.g();
            if ((invalid$iv || (it$iv == Composer.a.a()))) {
                final class InputMethodClick extends Lambda implements Function0 {
                    InputMethodClick() {
                        super(0);
                    }

                    public final void toggle() {
                        // Example: the HoursMinutes card sends HoursMinutesPicker, and any mode
                        // other than StartEnd maps there too.
                        onEventHandler.invoke(
                                new TimeEntryEditTimeViewModel.Event.PickerTimeInputMethodChanged(
                                        // The event names the picker that shows the card's mode.
                                        inputMethod == TimeEntryMode.StartEnd ? PickerType.StartEndPicker : PickerType.HoursMinutesPicker));
                    }

                    @Override
                    public Object invoke() {
                        this.toggle();
                        return Unit.INSTANCE;
                    }
                }
                it$iv = new InputMethodClick();
                $composer1.H(it$iv);
            }
            $composer1.L();
            // Card body: icon and label placed in a constraint layout
            final class CardContent extends Lambda implements Function3 {
                CardContent() {
                    super(3);
                }

                /**
                 * With innerChanged & 81 equal to 16 and u() true, this only calls B(); otherwise
                 * it builds the constraint layout. 81 is 64 + 16 + 1.
                 */
                public final void content(ColumnScope $this$Card, Composer innerComposer, int innerChanged) {
                    Intrinsics.k($this$Card, "$this$Card");
                    if (((innerChanged & 81) != 16) || !innerComposer.u()) {
                        if (ComposerKt.M()) {
                            ComposerKt.X(-160469359, innerChanged, -1, "GetInputCard.<anonymous> (InputMethodTimePicker.kt:115)");
                        }
                        Modifier modifier = SizeKt.l(Modifier.e, 0.0f, 1, null);
                        TimeEntryMode timeEntryMode = inputMethod;
                        String str = label;
                        // dirtyFlags is inputCard's $dirty, and ContentBlock forwards its label
                        // bits to the image and the text.
                        int i = dirtyFlags;
                        innerComposer.e(475845883);
                        Density density = (Density) innerComposer.O(O_2.d());
                        // The five objects below are each built only when g() returns
                        // Composer.a.a(), with no input compared. A later change in the density
                        // read above therefore does not reach an existing Measurer.
                        innerComposer.e(-492369756);
                        Object it$iv$iv = innerComposer.g();
                        if ((it$iv$iv == Composer.a.a())) {
                            it$iv$iv = new Measurer(density);
                            innerComposer.H(it$iv$iv);
                        }
                        innerComposer.L();
                        Measurer measurer = (Measurer) it$iv$iv;
                        innerComposer.e(-492369756);
                        Object it$iv$iv2 = innerComposer.g();
                        if ((it$iv$iv2 == Composer.a.a())) {
                            it$iv$iv2 = new ConstraintLayoutScope();
                            innerComposer.H(it$iv$iv2);
                        }
                        innerComposer.L();
                        ConstraintLayoutScope scope = (ConstraintLayoutScope) it$iv$iv2;
                        innerComposer.e(-492369756);
                        Object it$iv$iv3 = innerComposer.g();
                        if ((it$iv$iv3 == Composer.a.a())) {
                            it$iv$iv3 = SnapshotStateKt.g(
                                    Boolean.FALSE,
                                    null, 2, null);
                            innerComposer.H(it$iv$iv3);
                        }
                        innerComposer.L();
                        // Starts false. ToggleClickAction flips it, and ConstraintMeasurePolicy
                        // reads it as secondState.
                        MutableState contentTracker = (MutableState) it$iv$iv3;
                        innerComposer.e(-492369756);
                        Object it$iv$iv4 = innerComposer.g();
                        if ((it$iv$iv4 == Composer.a.a())) {
                            // Wraps the same scope object that ContentBlock declares references
                            // on, so the provider and the content share one scope.
                            it$iv$iv4 = new ConstraintSetForInlineDsl((androidx.constraintlayout.compose.ConstraintLayoutScope) scope.real());
                            innerComposer.H(it$iv$iv4);
                        }
                        innerComposer.L();
                        ConstraintSetForInlineDsl constraintSetProvider = (ConstraintSetForInlineDsl) it$iv$iv4;
                        innerComposer.e(-492369756);
                        Object it$iv$iv5 = innerComposer.g();
                        if ((it$iv$iv5 == Composer.a.a())) {
                            it$iv$iv5 = SnapshotStateKt.f(
                                    Unit.INSTANCE,
                                    SnapshotStateKt.h());
                            innerComposer.H(it$iv$iv5);
                        }
                        innerComposer.L();
                        // ContentBlock writes this state on each content run, and
                        // ConstraintMeasurePolicy reads it as firstState.
                        MutableState measureScope = (MutableState) it$iv$iv5;
                        // The policy and toggle action are new objects on each run but hold only
                        // the stored objects above. 257 becomes the policy's optimizationLevel.
                        ConstraintMeasurePolicy policy = new ConstraintMeasurePolicy(measureScope, measurer, constraintSetProvider, 257,
                                contentTracker);
                        ToggleClickAction toggleAction = new ToggleClickAction(contentTracker, constraintSetProvider);
                        // The lambda key -1488813576 matches the trace key inside ContentBlock.
                        // The 6 lands in ContentBlock's changed field and i in its
                        // optimizationLevel field.
                        LayoutKt.a(SemanticsModifierKt.c(modifier, false, new SemanticsBlock(measurer), 1, null),
                                ComposableLambdaKt.b(innerComposer,
                                        -1488813576, true,
                                        new ContentBlock(measureScope, scope, 6, toggleAction, timeEntryMode, str, i)),
                                policy, innerComposer, 48, 0);
                        // Balances the e(475845883) opened before the stored objects; the five
                        // e(-492369756) calls are each closed in place.
                        innerComposer.L();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    } else {
                        innerComposer.B();
                    }
                }

                @Override
                public Object invoke(Object a1, Object a2, Object a3) {
                    this.content((ColumnScope) a1, (Composer) a2, ((Number) a3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Same key -160469359 as the traceEventStart inside CardContent.
            // The clickable Card is called by its real name; the stand-ins are unwrapped for it.
            CardKt.Card((Function0) it$iv,
                    (androidx.compose.ui.Modifier) Shim.out(cardModifier),
                    false, null,
                    (CardColors) cardColors.real(),
                    (CardElevation) cardElevation.real(), null,
                    null,
                    Shim.fn(ComposableLambdaKt.b($composer1, -160469359, true, new CardContent())), $composer1.c,
                    ((0 << 12) & 458752) | 100663344, 204);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            $composer1.B();
        }
        // y() runs whether or not the body was skipped. When it returns a scope, InputCardRestart
        // is handed to it through a().
        ScopeUpdateScope endRestartGroup = $composer1.y();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is recomposed
            final class InputCardRestart extends Lambda implements Function2 {
                InputCardRestart() {
                    super(2);
                }

                public final void body(Composer innerComposer, int innerChanged) {
                    // Calls back with the same three captured arguments and with the original
                    // $changed plus bit 1, not with $dirty.
                    InputMethodTimePickerKt.showInputCard(label, onEventHandler, inputMethod,
                            innerComposer, RecomposeScopeImplKt.a($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.body((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new InputCardRestart());
        }
    }

    /**
     * Public entry point. Bit 1 of $default means no modifier was given, so Modifier.e is used.
     * The body lays out a column whose first child is a row with the two cards and whose second
     * child is the button.
     */
    public static final void inputMethodTimePicker(Modifier modifier,
                                                    final Function1 onEventHandler, Composer $composer,
                                                    final int $changed, final int $default) {
        int $dirty;
        Intrinsics.k(onEventHandler, "onEventHandler");
        Composer $composer1 = $composer.r(779432618);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | ($composer1.P(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer1.m(onEventHandler) ? 32 : 16;
        }
        // 91 is 64 + 16 + 8 + 2 + 1. Example: with $default = 1 and m returning false, $dirty = 6
        // | 16 = 22, and 22 & 91 = 18, so the skip then depends only on u().
        if (((($dirty & 91) != 18) || !$composer1.u())) {
            if (($default & 1) != 0) {
                modifier = Modifier.e;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(779432618, $dirty, -1, "InputMethodTimePicker (InputMethodTimePicker.kt:41)");
            }
            // This color goes to BackgroundKt.d, whose mask 2 defaults the null after it.
            long backgroundColor = N_2.a.a($composer1, N_2.b).c();
            Modifier backgroundModifier = BackgroundKt.d(modifier, backgroundColor, null, 2, null);
            Alignment.Horizontal columnAlignment = Alignment.a.f();
            // Opens the column with e(-483455358), then e(-1323940314) and t() around node
            // creation, then e(2058660585). The four closing calls after the Button balance them.
            $composer1.e(-483455358);
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.a(Arrangement.a.f(),
                    columnAlignment, $composer1,
                    48);
            $composer1.e(-1323940314);
            Density density = (Density) $composer1.O(O_2.d());
            // The composer hands the layout direction over as its stand-in (H0.q_2).
            H0.q_2 localLayoutDirection = (H0.q_2) $composer1.O(
                    O_2.g());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer1.O(
                    O_2.i());
            x6.a_2 constructor = ComposeUiNode.j.a();
            x6.q_2 materializerOf = LayoutKt.b(backgroundModifier);
            // ComposablesKt.c() is called only when w() is not an Applier.
            if (!($composer1.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer1.t();
            // constructor goes to C only when o() returns true; otherwise G() runs.
            if ($composer1.o()) {
                $composer1.C(constructor);
            } else {
                $composer1.G();
            }
            $composer1.v();
            // Each Updater.c pairs one value with a ComposeUiNode.j member, in this order: the
            // measure policy, density, layout direction and view configuration.
            Composer startRestartGroup = Updater.a($composer1);
            Updater.c(startRestartGroup, rememberColumnMeasurePolicy, ComposeUiNode.j.d());
            Updater.c(startRestartGroup, density, ComposeUiNode.j.b());
            Updater.c(startRestartGroup, localLayoutDirection, ComposeUiNode.j.c());
            Updater.c(startRestartGroup, viewConfiguration, ComposeUiNode.j.f());
            $composer1.i();
            materializerOf.P(SkippableUpdater.a(SkippableUpdater.b($composer1)), $composer1, 0);
            $composer1.e(2058660585);
            u.o_2 columnScope = ColumnScopeInstance.a;
            // SizeKt.n gets mask 1, defaulting its float. PaddingKt.m gets mask 7, defaulting the
            // first three floats, so only the fourth, Dp.g(36), is used.
            Modifier padding = PaddingKt.m(
                    SizeKt.n(
                            Modifier.e, 0.0f, 1, null
                    ), 0.0f, 0.0f, 0.0f, Dp.g((float) 36), 7, null);
            Arrangement.Horizontal start = Arrangement.a.b();
            Alignment.Vertical rowAlignment = Alignment.a.h();
            // The row repeats the column's opening pattern, with RowKt.a's policy and the padding
            // modifier.
            $composer1.e(693286680);
            MeasurePolicy rememberRowMeasurePolicy = RowKt.a(start,
                    rowAlignment,
                    $composer1, 54);
            $composer1.e(-1323940314);
            Density density2 = (Density) $composer1.O(O_2.d());
            H0.q_2 localLayoutDirection2 = (H0.q_2) $composer1.O(
                    O_2.g());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer1.O(
                    O_2.i());
            x6.a_2 constructor2 = ComposeUiNode.j.a();
            x6.q_2 materializerOf2 = LayoutKt.b(padding);
            if (!($composer1.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer1.t();
            if ($composer1.o()) {
                $composer1.C(constructor2);
            } else {
                $composer1.G();
            }
            $composer1.v();
            Composer startRestartGroup2 = Updater.a($composer1);
            Updater.c(startRestartGroup2, rememberRowMeasurePolicy, ComposeUiNode.j.d());
            Updater.c(startRestartGroup2, density2, ComposeUiNode.j.b());
            Updater.c(startRestartGroup2, localLayoutDirection2, ComposeUiNode.j.c());
            Updater.c(startRestartGroup2, viewConfiguration2, ComposeUiNode.j.f());
            $composer1.i();
            materializerOf2.P(SkippableUpdater.a(SkippableUpdater.b($composer1)), $composer1, 0);
            $composer1.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            String stringResource = StringResources_androidKt.a(2131952387, $composer1, 6);
            TimeEntryMode timeEntryMode = TimeEntryMode.StartEnd;
            // ($dirty & 112) copies onEventHandler's bits into the card's matching slot. 384 fills
            // the inputMethod slot, so 384 & 896 is non-zero and inputCard skips its own P check
            // for it. The label slot stays 0, so inputCard checks label itself.
            inputCard(stringResource, onEventHandler, timeEntryMode, $composer1,
                    ($dirty & 112) | 384);
            // PaddingKt.i with Dp.g(12) on Modifier.e sits between the two cards.
            SpacerKt.a(PaddingKt.i(Modifier.e, Dp.g((float) 12)), $composer1, 6);
            inputCard(StringResources_androidKt.a(2131951888, $composer1, 6), onEventHandler,
                    TimeEntryMode.HoursMinutes, $composer1,
                    384 | ($dirty & 112));
            // Four calls balancing the row's four openings, so the Button below is composed in the
            // column rather than the row.
            $composer1.L();
            $composer1.M();
            $composer1.L();
            $composer1.L();
            // columnScope.c receives Alignment.a.f(), the same value the column got as its
            // horizontal alignment. PaddingKt.k then gets Dp.g(16) with mask 2 defaulting the
            // 0.0f.
            Modifier align = columnScope.c(Modifier.e, Alignment.a.f());
            Modifier padding2 = PaddingKt.k(
                    align, Dp.g((float) 16),
                    0.0f, 2, null);
            // Mask 13 (bits 0, 2, 3) defaults the three 0L colors, leaving only the color of
            // resource 2131099680. The Button call below uses mask 492 (bits 2, 3, 5 to 8),
            // defaulting its false and five nulls, and its content is getTextButtonLambda().
            androidx.compose.material3.h_2 buttonColors = i_2.a.a(0L, ColorResources_androidKt.a(2131099680, $composer1, 6), 0L, 0L, $composer1, i_2.o << 12, 13);
            $composer1.e(1157296644);
            // Rebuilt only when P(onEventHandler) returns true or g() returns Composer.a.a();
            // otherwise the stored ButtonClick is reused.
            boolean invalid$iv = $composer1.P(onEventHandler);
            Object it$iv = $composer1.g();
            if ((invalid$iv || (it$iv == Composer.a.a()))) {
                final class ButtonClick extends Lambda implements Function0 {
                    ButtonClick() {
                        super(0);
                    }

                    public final void onNoop() {
                        // Each click sends only the Noop event singleton.
                        onEventHandler.invoke(TimeEntryEditTimeViewModel.Event.Noop.INSTANCE);
                    }

                    @Override
                    public Object invoke() {
                        this.onNoop();
                        return Unit.INSTANCE;
                    }
                }
                it$iv = new ButtonClick();
                $composer1.H(it$iv);
            }
            $composer1.L();
            // The Button is called by its real name; the stand-ins are unwrapped for it.
            ButtonKt.Button(
                    (Function0) it$iv, (androidx.compose.ui.Modifier) Shim.out(padding2),
                    false, null,
                    (ButtonColors) buttonColors.real(),
                    null, null,
                    null, null,
                    ComposableSingletons.INSTANCE.getTextButtonLambda(), $composer1.c,
                    805306368, 492);
            // Closes the column's four openings, after both the row and the Button.
            $composer1.L();
            $composer1.M();
            $composer1.L();
            $composer1.L();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            $composer1.B();
        }
        ScopeUpdateScope endRestartGroup = $composer1.y();
        if (endRestartGroup != null) {
            // Captures modifier as it stands: Modifier.e if the body ran with bit 1 of $default,
            // otherwise the caller's value. $default is passed again, so the default still
            // applies.
            final Modifier modifier2 = modifier;
            // Re-runs this composable when its scope is recomposed
            final class PickerRestart extends Lambda implements Function2 {
                PickerRestart() {
                    super(2);
                }

                public final void body(Composer innerComposer, int innerChanged) {
                    // Passes the captured modifier and $default back unchanged, with the original
                    // $changed plus bit 1.
                    InputMethodTimePickerKt.inputMethodTimePicker(modifier2, onEventHandler,
                            innerComposer, RecomposeScopeImplKt.a($changed | 1),
                            $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.body((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new PickerRestart());
        }
    }

    /**
     * Public wrapper used by InputCardRestart that forwards every argument unchanged to the
     * private inputCard.
     */
    public static final void showInputCard(String label, Function1 onEventHandler, TimeEntryMode inputMethod, Composer $composer, int $changed) {
        inputCard(label, onEventHandler, inputMethod, $composer, $changed);
    }
}
