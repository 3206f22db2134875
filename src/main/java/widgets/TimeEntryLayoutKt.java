/*
 * Builds a time-entry card with Jetpack Compose and a constraint-layout measurer. TimeEntryLayout
 * keeps a measurer, a scope, a constraint set and two state holders across passes. Its
 * LayoutContent places the widget name, a column of name, date and notes, an InfoIcons row and an
 * hours-and-minutes text, tying each to a reference through the Constrain* objects. The measure
 * policy and the helper-change callback share the state holders that render() writes. timeStyle
 * and superScriptStyle supply the two spans of the time text.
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

import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.platform.w0_2;

import app.ui.autosize.Constraint;
import app.ui.autosize.AutoSizeTextKt;
import app.ui.autosize.ResourcesKt;

import app.draft.DraftItem.TimeEntryDraft;

import ui.composable.draft.FlexBoxKt;

import java.util.List;

import k6.v_2;

import m0.C_2;
import m0.D_2;
import m0.E_2;
import m0.u_2;

import app.model2.ViewType;

import u.N_2;
import u.X_2;
import u.Z_2;
import u.a0_2;
import u.d0_2;

import u0.G_2;
import u0.y_2;

import kotlin.jvm.functions.Function2;
import theme.AppTheme;

public abstract class TimeEntryLayoutKt {
    /**
     * Emits a row that holds two optional parts. When showNoteIcon is set, it shows a FlexBox
     * described as note attached or not, followed by a spacer of 4. When showLabel is set, it
     * shows a FlexBox with the label. $changed carries three bits per parameter, which are folded
     * into $dirty2 below.
     */
    private static final void InfoIcons(U.g_2 modifier, boolean showNoteIcon, boolean noteAttached, String label, boolean showLabel, I.k_2 composer, int $changed) {
        int $dirty = $changed;
        I.k_2 $composer = composer.r(942236773);
        // Each parameter owns a three-bit group: modifier bits 1-3 (mask 14), showNoteIcon bits
        // 4-6 (112), noteAttached bits 7-9 (896), label bits 10-12 (7168) and showLabel bits 13-15
        // (57344). A group that is still zero is filled by asking the composer through P() or c(),
        // which gives the higher code when the call returns true.
        if (($changed & 14) == 0) {
            $dirty = ($composer.P(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.c(showNoteIcon) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.c(noteAttached) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.P(label) ? 2048 : 1024;
        }
        int $dirty2 = ($changed & 57344) == 0 ? $dirty | ($composer.c(showLabel) ? 16384 : 8192) : $dirty;
        // 46811 keeps bit 0 and the two outer bits of every group, and 9362 is bits 1, 4, 7, 10
        // and 13. So the body is bypassed through B() only when every group holds the lower code
        // and u() returns true. For example, a label for which P() returns true sets 2048 instead
        // of 1024, and the body runs.
        if (($dirty2 & 46811) != 9362 || !$composer.u()) {
            if (I.m_2.M()) {
                I.m_2.X(942236773, $dirty2, -1, "com.oracle.openair.android.ui.composable.widgets.InfoIcons (TimeEntryLayout.kt:174)");
            }
            // The five e(...) calls in this method are matched, in reverse order, by five L()
            // calls near the end, with M() between them; any call added inside must keep that
            // nesting.
            $composer.e(693286680);
            C_2 rowMeasurePolicy = X_2.a(u.d_2.a.e(), U.b_2.a.k(), $composer, 0);
            $composer.e(-1323940314);
            H0.d_2 density = (H0.d_2) $composer.O(O_2.d());
            q_2 layoutDirection = (q_2) $composer.O(O_2.g());
            w0_2 viewConfiguration = (w0_2) $composer.O(O_2.i());
            o0.g_2.a_2 nodeCompanion = o0.g_2.j;
            x6.a_2 factory = nodeCompanion.a();
            x6.q_2 materializer = u_2.b(modifier);
            // I.h_2.c() is called when the composer's w() is not an I.e_2. Then o() decides
            // whether the node comes from factory through C() or G() is called instead.
            if (!($composer.w() instanceof I.e_2)) {
                I.h_2.c();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.C(factory);
            } else {
                $composer.G();
            }
            $composer.v();
            // Before materializer.P runs on the modifier, the updater receives the row measure
            // policy, density, layout direction and view configuration, each paired with its own
            // member of the node companion.
            I.k_2 updater = N0_2.a($composer);
            N0_2.c(updater, rowMeasurePolicy, nodeCompanion.d());
            N0_2.c(updater, density, nodeCompanion.b());
            N0_2.c(updater, layoutDirection, nodeCompanion.c());
            N0_2.c(updater, viewConfiguration, nodeCompanion.f());
            $composer.i();
            materializer.P(s0_2.a(s0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            Z_2 rowScopeInstance = Z_2.a;
            $composer.e(1080559974);
            if (showNoteIcon) {
                // The call site passes isHeader as showNoteIcon, so this description only appears
                // on Header cards, and it reads "Note attached" exactly when the notes are
                // non-empty.
                String description = noteAttached ? "Note attached" : "No note attached";
                // $dirty2 << 9 & 0x70000 moves noteAttached's bits 7-9 to bits 16-18, the group of
                // FlexBox's sixth argument, which is noteAttached again. 0xc06 adds constant bits
                // in the groups of the first and fourth arguments, both literals here.
                FlexBoxKt.FlexBox("", null, r0.b_2.a(2131100361, $composer, 6), 2131230937, description, noteAttached, 0L, $composer, $dirty2 << 9 & 0x70000 | 0xc06, 66);
                d0_2.a(a0_2.u(U.g_2.e, H0.g_2.g(4)), $composer, 6);
            }
            $composer.L();
            $composer.e(-1156737045);
            if (showLabel) {
                // $dirty2 >> 9 & 0xe moves label's bits 10-12 to bits 1-3, and $dirty2 << 3 & 0x70
                // moves modifier's bits 1-3 to bits 4-6, matching FlexBox's first two arguments.
                // For example, the label code 2048 becomes 4.
                FlexBoxKt.FlexBox(label, modifier, 0L, null, null, false, 0L, $composer, $dirty2 >> 9 & 0xe | $dirty2 << 3 & 0x70, 124);
            }
            $composer.L();
            $composer.L();
            $composer.M();
            $composer.L();
            $composer.L();
            if (I.m_2.M()) {
                I.m_2.W();
            }
        } else {
            $composer.B();
        }
        // When y() returns a restart scope, a restart object is registered with it. That object
        // calls InfoIcons again with the same arguments and with $changed with bit 0 set, passed
        // through k0_2.a.
        q0_2 restartScope = $composer.y();
        if (restartScope != null) {
            final class InfoIconsRestart extends y6.o_2 implements Function2 {
                InfoIconsRestart() {
                    super(2);
                }

                public final void restart(I.k_2 nextComposer, int force) {
                    TimeEntryLayoutKt.access$InfoIcons(modifier, showNoteIcon, noteAttached, label, showLabel, nextComposer, k0_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    restart((I.k_2) p1, ((Number) p2).intValue());
                    return v_2.a;
                }
            }
            restartScope.a(new InfoIconsRestart());
        }
    }

    /**
     * Lays out a time-entry card from details. widgetName is shown at labelRef only when
     * non-empty, and content is invoked only for ViewType.Draft. type also decides whether the
     * notes, the spacer, the note icon and the status label appear.
     */
    public static final void TimeEntryLayout(TimeEntryDraft details, String widgetName, Function2 content, ViewType type, I.k_2 composer, int $changed) {
        y6.n_2.k(details, "details");
        y6.n_2.k(widgetName, "widgetName");
        y6.n_2.k(type, "type");
        I.k_2 $composer = composer.r(1463584471);
        if (I.m_2.M()) {
            I.m_2.X(1463584471, $changed, -1, "com.oracle.openair.android.ui.composable.widgets.TimeEntryLayout (TimeEntryLayout.kt:49)");
        }
        U.g_2 layoutModifier = a0_2.l(U.g_2.e, 0.0F, 1, null);
        $composer.e(475845883);
        H0.d_2 density = (H0.d_2) $composer.O(O_2.d());
        $composer.e(-492369756);
        // Each of the five objects below follows one pattern: g() is read, and a new object is
        // built and passed to H() only when g() returns the marker from I.k_2.a.a(). Otherwise the
        // value from g() is reused, so the measurer, scope, requester, constraint set and tracker
        // carry over between passes.
        Object rememberedMeasurer = $composer.g();
        I.k_2.a_2 composerCompanion = I.k_2.a;
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = new z_2(density);
            $composer.H(rememberedMeasurer);
        }
        $composer.L();
        z_2 measurer = (z_2) rememberedMeasurer;
        $composer.e(-492369756);
        Object rememberedScope = $composer.g();
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new J0.l_2();
            $composer.H(rememberedScope);
        }
        $composer.L();
        J0.l_2 scope = (J0.l_2) rememberedScope;
        $composer.e(-492369756);
        Object rememberedRequester = $composer.g();
        if (rememberedRequester == composerCompanion.a()) {
            // Starts as false; HelpersChangedCallback flips it and the measure policy reads it.
            rememberedRequester = A0_2.g(Boolean.FALSE, null, 2, null);
            $composer.H(rememberedRequester);
        }
        $composer.L();
        W_2 remeasureRequester = (W_2) rememberedRequester;
        $composer.e(-492369756);
        Object rememberedConstraintSet = $composer.g();
        if (rememberedConstraintSet == composerCompanion.a()) {
            // Wraps the same scope object on which render() calls i(), m() and k().
            rememberedConstraintSet = new J0.o_2(scope);
            $composer.H(rememberedConstraintSet);
        }
        $composer.L();
        J0.o_2 constraintSet = (J0.o_2) rememberedConstraintSet;
        $composer.e(-492369756);
        Object rememberedTracker = $composer.g();
        if (rememberedTracker == composerCompanion.a()) {
            // Holds v_2.a. render() writes that same value at the start of every pass it does not
            // bypass, and the measure policy reads it.
            rememberedTracker = A0_2.f(v_2.a, A0_2.h());
            $composer.H(rememberedTracker);
        }
        $composer.L();
        W_2 contentState;
        W_2 contentTracker = contentState = (W_2) rememberedTracker;
        // Measures through the shared measurer with the constraint set and the measurables, then
        // lays out at the size it returns and hands placement to LayoutChildrenLambda. The two
        // getValue() results are discarded; only the reads of the tracker and the requester take
        // place.
        C_2 measurePolicy = new C_2() {
            @Override
            public final D_2 c(E_2 measureScope, List measurables, long constraints) {
                y6.n_2.k(measureScope, "$this$MeasurePolicy");
                y6.n_2.k(measurables, "measurables");
                contentState.getValue();
                // The long from measurer.i is split by H0.o_2.g and H0.o_2.f into the two size
                // arguments of E_2.L.
                long layoutSize = measurer.i(constraints, measureScope.getLayoutDirection(), constraintSet, measurables, 257);
                remeasureRequester.getValue();
                return E_2.L(measureScope, H0.o_2.g(layoutSize), H0.o_2.f(layoutSize), null, new LayoutChildrenLambda(measurer, measurables), 4,
                        null);
            }
        };
        // Runs when render() finds a changed h() count. It flips remeasureRequester, for example
        // from false to true and back to false on the next call, then calls j(true) on the
        // constraint set.
        final class HelpersChangedCallback extends y6.o_2 implements x6.a_2 {
            public HelpersChangedCallback() {
                super(0);
            }

            @Override
            public Object B() {
                toggle();
                return v_2.a;
            }

            public final void toggle() {
                W_2 requester = remeasureRequester;
                requester.setValue(!(Boolean) requester.getValue());
                constraintSet.j(true);
            }
        }
        x6.a_2 onHelpersChanged = new HelpersChangedCallback();
        // The semantics block applied to the layout modifier at the end hands the semantics
        // receiver and the shared measurer to J0.C_2.a.
        final class SemanticsBlock extends y6.o_2 implements x6.l_2 {
            public SemanticsBlock() {
                super(1);
            }

            @Override
            public Object S(Object p1) {
                applySemantics((s0.u_2) p1);
                return v_2.a;
            }

            public final void applySemantics(s0.u_2 $this$semantics) {
                y6.n_2.k($this$semantics, "$this$semantics");
                J0.C_2.a($this$semantics, measurer);
            }
        }
        // This content lambda is registered under key -1488813576, the same key its trace call
        // uses. Each pass calls i() on the scope, then emits every child with a modifier from
        // layoutScope.k that ties it to one reference and one constraint block.
        final class LayoutContent extends y6.o_2 implements Function2 {
            public LayoutContent() {
                super(2);
            }

            public final void render(I.k_2 composer2, int changed) {
                // 0xb keeps bits 0, 1 and 3, so the body is bypassed through B() only when those
                // bits equal 2 and u() returns true.
                if ((changed & 0xb) == 2 && composer2.u()) {
                    composer2.B();
                } else {
                    if (I.m_2.M()) {
                        I.m_2.X(-1488813576, changed, -1,
                                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:155)");
                    }
                    // Writes the tracker that the measure policy reads, before any child is
                    // emitted.
                    contentTracker.setValue(v_2.a);
                    // The count from h() is taken before i(), so it can be compared with h() once
                    // all children are emitted; a difference schedules onHelpersChanged.
                    int helperCount = scope.h();
                    scope.i();
                    J0.l_2 layoutScope = scope;
                    AppTheme theme = AppTheme.INSTANCE;
                    float itemSpacing = theme.getDimens().getItemSpacing();
                    float innerSpacing = theme.getDimens().getInnerSpacing();
                    // m() yields five references: timeRef for the hours text, iconsRef for
                    // InfoIcons, labelRef for WidgetName and textRef for the text column. iconRef
                    // goes only to ConstrainNameText and its key array.
                    J0.l_2.b_2 refs = layoutScope.m();
                    J0.f_2 timeRef = refs.a();
                    J0.f_2 iconsRef = refs.b();
                    J0.f_2 labelRef = refs.c();
                    J0.f_2 textRef = refs.d();
                    J0.f_2 iconRef = refs.e();
                    boolean isHeader;
                    if (type == ViewType.Header) {
                        isHeader = true;
                    } else {
                        isHeader = false;
                    }
                    // Notes are hidden for Header, which is also the only type for which InfoIcons
                    // shows its note icon.
                    boolean showNotes = !isHeader;
                    composer2.e(100663236);
                    // Only the Draft type gets a box, built with the same node sequence as
                    // InfoIcons; content is invoked inside it when content is non-null.
                    if (type == ViewType.Draft) {
                        U.g_2 fillModifier = a0_2.n(U.g_2.e, 0.0F, 1, null);
                        U.b_2.a_2 alignment = U.b_2.a;
                        U.g_2 boxModifier = a0_2.A(fillModifier, alignment.m(), false, 2, null);
                        composer2.e(733328855);
                        C_2 boxMeasurePolicy = u.h_2.h(alignment.n(), false, composer2, 0);
                        composer2.e(-1323940314);
                        H0.d_2 boxDensity = (H0.d_2) composer2.O(O_2.d());
                        q_2 boxLayoutDirection = (q_2) composer2.O(O_2.g());
                        w0_2 boxViewConfiguration = (w0_2) composer2.O(O_2.i());
                        o0.g_2.a_2 boxNodeCompanion = o0.g_2.j;
                        x6.a_2 boxFactory = boxNodeCompanion.a();
                        x6.q_2 boxMaterializer = u_2.b(boxModifier);
                        if (!(composer2.w() instanceof I.e_2)) {
                            I.h_2.c();
                        }
                        composer2.t();
                        if (composer2.o()) {
                            composer2.C(boxFactory);
                        } else {
                            composer2.G();
                        }
                        composer2.v();
                        I.k_2 boxUpdater = N0_2.a(composer2);
                        N0_2.c(boxUpdater, boxMeasurePolicy, boxNodeCompanion.d());
                        N0_2.c(boxUpdater, boxDensity, boxNodeCompanion.b());
                        N0_2.c(boxUpdater, boxLayoutDirection, boxNodeCompanion.c());
                        N0_2.c(boxUpdater, boxViewConfiguration, boxNodeCompanion.f());
                        composer2.i();
                        boxMaterializer.P(s0_2.a(s0_2.b(composer2)), composer2, 0);
                        composer2.e(2058660585);
                        u.j_2 boxScopeInstance = u.j_2.a;
                        composer2.e(100663511);
                        Function2 draftContent = content;
                        if (draftContent != null) {
                            // $changed >> 6 & 0xe moves content's group, bits 7-9 as the third
                            // parameter, to bits 1-3 for the lambda.
                            draftContent.invoke(composer2, $changed >> 6 & 0xe);
                        }
                        composer2.L();
                        composer2.L();
                        composer2.M();
                        composer2.L();
                        composer2.L();
                    }
                    composer2.L();
                    composer2.e(100663553);
                    // WidgetName is emitted only for a non-empty name; ConstrainNameText repeats
                    // this test to choose what j() of the text column is tied to.
                    if (widgetName.length() > 0) {
                        String name = widgetName;
                        U.g_2.a_2 nameCompanion = U.g_2.e;
                        H0.g_2 spacingKey = H0.g_2.d(innerSpacing);
                        // The ConstrainLeadingIcon block is rebuilt only when P() returns true for
                        // the innerSpacing key or g() returns the marker; otherwise the stored
                        // block is reused.
                        composer2.e(1157296644);
                        boolean spacingChanged = composer2.P(spacingKey);
                        Object nameBlock = composer2.g();
                        if (spacingChanged || nameBlock == I.k_2.a.a()) {
                            nameBlock = new ConstrainLeadingIcon(innerSpacing);
                            composer2.H(nameBlock);
                        }
                        composer2.L();
                        // $changed >> 3 & 0xe moves widgetName's bits 4-6 into the group of
                        // WidgetName's first argument.
                        WidgetNameKt.WidgetName(name, layoutScope.k(nameCompanion, labelRef, (x6.l_2) nameBlock), composer2, $changed >> 3 & 0xe, 0);
                    }
                    composer2.L();
                    U.g_2.a_2 textCompanion = U.g_2.e;
                    // The text block captures all five of these values, so each one is a key for
                    // rebuilding it.
                    Object[] keys = {iconRef, H0.g_2.d(itemSpacing), widgetName, labelRef, H0.g_2.d(innerSpacing)};
                    composer2.e(-568225417);
                    boolean keysChanged = false;
                    // |= is used rather than || so that P() runs for all five keys on every pass
                    // and the number of calls stays fixed.
                    for (int i = 0; i < 5; i++) {
                        keysChanged |= composer2.P(keys[i]);
                    }
                    Object textBlock = composer2.g();
                    if (keysChanged || textBlock == I.k_2.a.a()) {
                        textBlock = new ConstrainNameText(iconRef, itemSpacing, widgetName, labelRef, innerSpacing);
                        composer2.H(textBlock);
                    }
                    composer2.L();
                    U.g_2 textModifier = layoutScope.k(textCompanion, textRef, (x6.l_2) textBlock);
                    // The column reuses the InfoIcons node sequence with textModifier, which
                    // places it at textRef.
                    composer2.e(-483455358);
                    C_2 columnMeasurePolicy = u.n_2.a(u.d_2.a.f(), U.b_2.a.j(), composer2, 0);
                    composer2.e(-1323940314);
                    H0.d_2 columnDensity = (H0.d_2) composer2.O(O_2.d());
                    q_2 columnLayoutDirection = (q_2) composer2.O(O_2.g());
                    w0_2 columnViewConfiguration = (w0_2) composer2.O(O_2.i());
                    o0.g_2.a_2 columnNodeCompanion = o0.g_2.j;
                    x6.a_2 columnFactory = columnNodeCompanion.a();
                    x6.q_2 columnMaterializer = u_2.b(textModifier);
                    if (!(composer2.w() instanceof I.e_2)) {
                        I.h_2.c();
                    }
                    composer2.t();
                    if (composer2.o()) {
                        composer2.C(columnFactory);
                    } else {
                        composer2.G();
                    }
                    composer2.v();
                    I.k_2 columnUpdater = N0_2.a(composer2);
                    N0_2.c(columnUpdater, columnMeasurePolicy, columnNodeCompanion.d());
                    N0_2.c(columnUpdater, columnDensity, columnNodeCompanion.b());
                    N0_2.c(columnUpdater, columnLayoutDirection, columnNodeCompanion.c());
                    N0_2.c(columnUpdater, columnViewConfiguration, columnNodeCompanion.f());
                    composer2.i();
                    columnMaterializer.P(s0_2.a(s0_2.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    u.p_2 columnScopeInstance = u.p_2.a;
                    U.g_2.a_2 companion = U.g_2.e;
                    AppTheme columnTheme = AppTheme.INSTANCE;
                    // Two N_2.m calls put getTextSpacing() in the fourth float slot and 32 in the
                    // third, and r0_2.a attaches the string "TimeEntryDraftName".
                    U.g_2 nameModifier = r0_2.a(N_2.m(N_2.m(companion, 0.0F, 0.0F, 0.0F, columnTheme.getDimens().getTextSpacing(), 7, null), 0.0F, 0.0F, H0.g_2.g(32),
                            0.0F, 11, null), "TimeEntryDraftName");
                    // AutoSizeText draws the name with s_2.f(17) size, s_2.f(32) line height and a
                    // Range whose first value is s_2.f(14) and whose second is null.
                    Constraint.Range autoSizeTextOptions = new Constraint.Range(s_2.f(14), null);
                    String nameText = details.getName();
                    androidx.compose.material3.N_2 materialTheme = androidx.compose.material3.N_2.a;
                    int materialChanged = androidx.compose.material3.N_2.b;
                    long nameColor = materialTheme.a(composer2, materialChanged).p();
                    F0.q_2.a_2 textAlignCompanion = F0.q_2.a;
                    int nameAlign = textAlignCompanion.b();
                    long fontSize = s_2.f(17);
                    long lineHeight = s_2.f(32);
                    z0.p_2 fontWeight = z0.p_2.n.e();
                    AutoSizeTextKt.AutoSizeText(nameText, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, nameAlign, false, 1,
                            new G_2(0L, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                            null, lineHeight, null, null, null, null, null, 4128761, null), autoSizeTextOptions, composer2, 48, 3120, 6136);
                    composer2.e(847863067);
                    // The date line is drawn only for a non-empty date text.
                    if (details.getDateText().length() > 0) {
                        String subtitle = details.getDateText();
                        int subtitleAlign = textAlignCompanion.b();
                        p0_2.b(subtitle, null, materialTheme.a(composer2, materialChanged).r(), 0L, null, null, null, 0L, null, null, 0L, subtitleAlign, false, 1, 0,
                                null, columnTheme.getTypography(composer2, 6).getCaption(), composer2, 0, 3120, 55290);
                    }
                    composer2.L();
                    composer2.e(847863430);
                    // The spacer of 8 between the date and the notes is skipped only for
                    // ViewType.Widget.
                    if (type != ViewType.Widget) {
                        d0_2.a(a0_2.q(companion, H0.g_2.g(8)), composer2, 6);
                    }
                    composer2.L();
                    composer2.e(100665551);
                    // Notes need both non-empty text and a non-Header type.
                    if (details.getNotes().length() > 0 && showNotes) {
                        U.g_2 notesModifier = r0_2.a(companion, "TimeEntryDraftNotes");
                        String notes = details.getNotes();
                        int notesAlign = textAlignCompanion.b();
                        p0_2.b(notes, notesModifier, materialTheme.a(composer2, materialChanged).r(), 0L, null, null, null, 0L, null, null, 0L, notesAlign, false, 2, 0,
                                null, columnTheme.getTypography(composer2, 6).getCaption(), composer2, 48, 3120, 55288);
                    }
                    composer2.L();
                    composer2.L();
                    composer2.M();
                    composer2.L();
                    composer2.L();
                    // gap ends up equal to itemSpacing on both branches below, so the icons block
                    // and the time block share one value.
                    H0.g_2 gapKey = H0.g_2.d(itemSpacing);
                    composer2.e(511388516);
                    boolean iconsChanged = composer2.P(gapKey) | composer2.P(timeRef);
                    Object iconsBlock = composer2.g();
                    float gap;
                    if (!iconsChanged && iconsBlock != I.k_2.a.a()) {
                        gap = itemSpacing;
                    } else {
                        // The icons row is constrained by ConstrainTimeText with timeRef, so two
                        // of its anchors come from the hours text.
                        iconsBlock = new ConstrainTimeText(gap = itemSpacing, timeRef);
                        composer2.H(iconsBlock);
                    }
                    composer2.L();
                    U.g_2 iconsModifier = layoutScope.k(companion, iconsRef, (x6.l_2) iconsBlock);
                    boolean showStatus = type != ViewType.Summary;
                    // showNoteIcon is isHeader, noteAttached is whether the notes are non-empty,
                    // the label comes from terminologyResource on the display name, and showLabel
                    // is false only for Summary. Passing 0 as changed leaves every group for
                    // InfoIcons to fill through P() or c().
                    TimeEntryLayoutKt.access$InfoIcons(iconsModifier, isHeader, details.getNotes().length() > 0, ResourcesKt.terminologyResource(details.getDisplayName(), composer2.c, 0), showStatus, composer2, 0);
                    H0.g_2 timeGapKey = H0.g_2.d(gap);
                    composer2.e(1157296644);
                    boolean gapChanged = composer2.P(timeGapKey);
                    Object timeBlock = composer2.g();
                    if (gapChanged || timeBlock == I.k_2.a.a()) {
                        // ConstrainBottomLabel places the hours text with the same gap on both of
                        // its calls, and the block is rebuilt only when the gap key changes.
                        timeBlock = new ConstrainBottomLabel(gap);
                        composer2.H(timeBlock);
                    }
                    composer2.L();
                    U.g_2 timeModifier = layoutScope.k(companion, timeRef, (x6.l_2) timeBlock);
                    composer2.e(100666770);
                    // The time text has two spans: hours in timeStyle and minutes in
                    // superScriptStyle. Each span is opened with k(), and j() is called on its
                    // index inside finally, so j() runs even if an append throws.
                    u0.d_2.a_2 builder = new u0.d_2.a_2(0, 1, null);
                    // Passing 3 as defaults makes timeStyle ignore both 0L arguments and use
                    // s_2.f(24) and the material color instead.
                    int timeStyleIndex = builder.k(TimeEntryLayoutKt.timeStyle(0L, 0L, composer2, 0, 3));
                    try {
                        builder.f(details.getHours());
                        kotlin.Unit unit = v_2.a;
                    } finally {
                        builder.j(timeStyleIndex);
                    }
                    int suffixStyleIndex = builder.k(TimeEntryLayoutKt.superScriptStyle(0L, 0L, composer2, 0, 3));
                    try {
                        builder.f(details.getMinutes());
                    } finally {
                        builder.j(suffixStyleIndex);
                    }
                    u0.d_2 timeText = builder.l();
                    composer2.L();
                    p0_2.c(timeText, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            columnTheme.getTypography(composer2, 6).getBody(), composer2, 0, 0, 131068);
                    // When the h() count differs from the one taken before i(), onHelpersChanged
                    // is handed to I.D_2.g.
                    if (scope.h() != helperCount) {
                        I.D_2.g(onHelpersChanged, composer2, 0);
                    }
                    if (I.m_2.M()) {
                        I.m_2.W();
                    }
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                render((I.k_2) p1, ((Number) p2).intValue());
                return v_2.a;
            }
        }
        // The layout node gets layoutModifier plus SemanticsBlock, the LayoutContent lambda
        // wrapped by P.c_2.b, and measurePolicy. The L() that follows closes the e(475845883)
        // opened above.
        u_2.a(s0.l_2.c(layoutModifier, false, new SemanticsBlock(), 1, null), P.c_2.b($composer, -1488813576, true, new LayoutContent()), measurePolicy, $composer, 48, 0);
        $composer.L();
        if (I.m_2.M()) {
            I.m_2.W();
        }
        // As in InfoIcons, registers a restart object that calls TimeEntryLayout again with the
        // same arguments and with $changed | 1 passed through k0_2.a.
        q0_2 restartScope = $composer.y();
        if (restartScope != null) {
            final class TimeEntryLayoutRestart extends y6.o_2 implements Function2 {
                TimeEntryLayoutRestart() {
                    super(2);
                }

                public final void restart(I.k_2 nextComposer, int force) {
                    TimeEntryLayoutKt.TimeEntryLayout(details, widgetName, content, type, nextComposer, k0_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    restart((I.k_2) p1, ((Number) p2).intValue());
                    return v_2.a;
                }
            }
            restartScope.a(new TimeEntryLayoutRestart());
        }
    }

    /**
     * Public forwarder to the private InfoIcons, called from its restart object and from render().
     */
    public static final void access$InfoIcons(U.g_2 modifier, boolean showNoteIcon, boolean noteAttached, String label, boolean showLabel, I.k_2 composer, int changed) {
        InfoIcons(modifier, showNoteIcon, noteAttached, label, showLabel, composer, changed);
    }

    /**
     * Bit 0 of defaults takes the size from the theme's label style, and bit 1 takes the material
     * color. For example, defaults 3, as the minutes span uses, ignores both passed values, while
     * 0 uses them. The style also sets a baseline shift of 0.35 and the weight from z0.p_2.n.c().
     */
    public static final y_2 superScriptStyle(long fontSize, long color, I.k_2 composer, int changed, int defaults) {
        composer.e(2114312541);
        long size = (defaults & 1) != 0 ? AppTheme.INSTANCE.getTypography(composer, 6).getLabel().l() : fontSize;
        long textColor = (defaults & 2) != 0 ? androidx.compose.material3.N_2.a.a(composer, androidx.compose.material3.N_2.b).p() : color;
        if (I.m_2.M()) {
            I.m_2.X(2114312541, changed, -1, "com.oracle.openair.android.ui.composable.widgets.superScriptStyle (TimeEntryLayout.kt:200)");
        }
        AppTheme.INSTANCE.getColors();
        float baselineShift = F0.a_2.c(0.35F);
        z0.p_2 fontWeight = z0.p_2.n.c();
        y_2 style = new y_2(textColor, size, fontWeight, null, null, null, null, 0L, F0.a_2.b(baselineShift), null, null, 0L, null, null, 16120, null);
        if (I.m_2.M()) {
            I.m_2.W();
        }
        composer.L();
        return style;
    }

    /**
     * Uses the same defaults scheme as superScriptStyle, except that bit 0 picks s_2.f(24) as the
     * size. The weight comes from z0.p_2.n.c(), and no baseline shift is set.
     */
    public static final y_2 timeStyle(long fontSize, long color, I.k_2 composer, int changed, int defaults) {
        composer.e(745339898);
        long size = (defaults & 1) != 0 ? s_2.f(24) : fontSize;
        long textColor = (defaults & 2) != 0 ? androidx.compose.material3.N_2.a.a(composer, androidx.compose.material3.N_2.b).p() : color;
        if (I.m_2.M()) {
            I.m_2.X(745339898, changed, -1, "com.oracle.openair.android.ui.composable.widgets.timeStyle (TimeEntryLayout.kt:210)");
        }
        z0.p_2 fontWeight = z0.p_2.n.c();
        y_2 style = new y_2(textColor, size, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 16376, null);
        if (I.m_2.M()) {
            I.m_2.W();
        }
        composer.L();
        return style;
    }
}
