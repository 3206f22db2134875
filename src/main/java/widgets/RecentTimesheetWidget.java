package widgets;

import android.content.Context;

import H0.d_2;
import H0.q_2;

import I.A0_2;
import I.N0_2;
import I.W_2;
import I.k0_2;
import I.k_2;
import I.q0_2;
import I.s0_2;

import J0.s_2;
import J0.x_2;
import J0.z_2;

import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import app.ui.autosize.Constraint;
import app.ui.autosize.AutoSizeTextKt;
import app.ui.autosize.ResourcesKt;

import com.oracle.openair.android.ui.timesheet.DayDotsView;
import com.oracle.openair.android.ui.timesheet.TotalHoursProgressBarView;

import java.util.List;

import k6.v_2;

import m0.C_2;
import m0.D_2;
import m0.E_2;

import app.timesheet.edit.TimesheetInfoMapper;

import timesheet.TimesheetDetails;

import s0.u_2;

import theme.AppTheme;

import u.N_2;
import u.a0_2;

import kotlin.jvm.functions.Function2;

/**
 * Draws a recent-timesheet card as a constraint-based layout: an optional widget title, a column
 * with the timesheet name, date range and owner, a DayDotsView box and a TotalHoursProgressBarView
 * box, each placed by a constraint block against the parent or another reference.
 * RecentTimesheetWidget caches a constraint scope, a constraint state, an expanded flag, a
 * measurer and a trigger state on composer2. It then hands a semantics block, the
 * ConstraintContent body and a measure policy to m0.u_2.a. Measurement reads the trigger and the
 * flag that the body writes or toggles, and two factory singletons supply the embedded Android
 * views.
 */
public abstract class RecentTimesheetWidget {

    /**
     * Both arguments are checked non-null by name first; an empty widgetName is allowed and hides
     * the title, which moves the details column to the top. changed is forwarded, shifted, to
     * WidgetName and, with its lowest bit set, to the restart block registered at the end.
     */
    public static final void RecentTimesheetWidget(TimesheetDetails details,
                                                   String widgetName,
                                                   k_2 composer, int changed) {

        y6.n_2.k(details, "details");
        y6.n_2.k(widgetName, "widgetName");

        // Everything below works on composer2, the value r returns for key 1298589227, not on the
        // incoming composer; the trace call under I.m_2.M() reports the same number together with
        // changed.
        k_2 composer2 = composer.r(1298589227);
        if (I.m_2.M()) {
            I.m_2.X(1298589227, changed, -1, "com.oracle.openair.android.ui.composable.widgets.RecentTimesheetWidget (RecentTimesheetWidget.kt:32)");
        }

        // Root modifier; the semantics block is attached to it just before the layout call, and
        // every child is positioned inside it by constraints.
        U.g_2 fillModifier = a0_2.l(U.g_2.e, 0.0F, 1, null);
        composer2.e(475845883);
        // density comes from the local read through O_2.d() and is captured by the z_2 scope built
        // just below, which later does both the measuring and the placing.
        final d_2 density = (d_2) composer2.O(O_2.d());
        composer2.e(-492369756);
        // The same caching pattern repeats for all five objects kept across passes: g() reads the
        // slot, and only when it returns the sentinel from composerCompanion.a() is a new object
        // built and handed to H; otherwise the value read from g() is cast and used as is.
        Object rememberedScope = composer2.g();
        k_2.a_2 composerCompanion = k_2.a;
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = new z_2(density);
            composer2.H(rememberedScope);
        }
        composer2.L();
        final z_2 constraintScope = (z_2) rememberedScope;
        composer2.e(-492369756);
        Object rememberedState = composer2.g();
        if (rememberedState == composerCompanion.a()) {
            rememberedState = new J0.l_2();
            composer2.H(rememberedState);
        }
        composer2.L();
        // constraintState is shared by the body and the measurer: its m() supplies the four
        // references, k() turns a reference plus a constraint block into a modifier, and h() gives
        // the hash compared before and after the body runs.
        final J0.l_2 constraintState = (J0.l_2) rememberedState;
        composer2.e(-492369756);
        Object rememberedExpanded = composer2.g();

        if (rememberedExpanded == composerCompanion.a()) {
            // The flag starts false, is flipped only by ToggleAction, and is read, value ignored,
            // at the start of each measure pass.
            rememberedExpanded = A0_2.g(Boolean.valueOf(false), null, 2, null);
            composer2.H(rememberedExpanded);
        }
        composer2.L();
        final W_2 expanded = (W_2) rememberedExpanded;
        composer2.e(-492369756);
        Object rememberedMeasurer = composer2.g();
        if (rememberedMeasurer == composerCompanion.a()) {
            // Built once around constraintState; passed to constraintScope.i when measuring and
            // sent j(true) whenever ToggleAction runs.
            rememberedMeasurer = new J0.o_2(constraintState);
            composer2.H(rememberedMeasurer);
        }
        composer2.L();
        final J0.o_2 measurer = (J0.o_2) rememberedMeasurer;
        composer2.e(-492369756);
        Object rememberedTrigger = composer2.g();
        if (rememberedTrigger == composerCompanion.a()) {
            // Holds v_2.a under the A0_2.h() policy; the body sets it to v_2.a on each pass and
            // measurement reads it, which is the link between the two shown here.
            rememberedTrigger = A0_2.f(v_2.a, A0_2.h());
            composer2.H(rememberedTrigger);
        }
        composer2.L();
        final W_2 layoutTrigger = (W_2) rememberedTrigger;
        // Reading layoutTrigger and expanded ties each measure pass to both states;
        // constraintScope.i then solves the constraints for all measurables with measurer and
        // returns a size packed into one long, which H0.o_2.g and H0.o_2.f split into the width
        // and height given to E_2.L.
        final C_2 measurePolicy = new C_2() {
            @Override
            public final D_2 c(final E_2 MeasurePolicy, final List measurables, long constraints) {
                y6.n_2.k(MeasurePolicy, "$this$MeasurePolicy");
                y6.n_2.k(measurables, "measurables");
                layoutTrigger.getValue();
                long size = constraintScope.i(constraints, MeasurePolicy.getLayoutDirection(), measurer, measurables, 257);
                expanded.getValue();

                // Places the measured children using the solved constraints.
                final class LayoutBlock extends y6.o_2 implements x6.l_2 {
                    LayoutBlock() {
                        super(1);
                    }

                    @Override
                    public Object S(Object o) {
                        layout((m0.T_2.a_2) o);
                        return v_2.a;
                    }

                    /**
                     * Placing uses the same constraintScope and the same measurables list that i
                     * measured earlier in this pass.
                     */
                    public final void layout(m0.T_2.a_2 $receiver) {
                        y6.n_2.k($receiver, "$this$layout");
                        constraintScope.h($receiver, measurables);
                    }
                }

                return E_2.L(MeasurePolicy, H0.o_2.g(size), H0.o_2.f(size), null, new LayoutBlock(), 4, null);
            }
        };

        // Flips expanded and then calls measurer.j(true); although stored as onClick, its only use
        // is the I.D_2.g call at the end of the body, made when the helper hash has changed.
        final class ToggleAction extends y6.o_2 implements x6.a_2 {
            public ToggleAction() {
                super(0);
            }

            @Override
            public Object B() {
                toggle();
                return v_2.a;
            }

            public final void toggle() {
                W_2 state = expanded;
                // Reads the current Boolean and stores its negation, so false becomes true and a
                // second run brings it back to false.
                state.setValue(!(Boolean) state.getValue());
                measurer.j(true);
            }
        }

        final x6.a_2 onClick = new ToggleAction();

        // Passes the semantics receiver and constraintScope to J0.C_2.a; it is attached to
        // fillModifier through s0.l_2.c when the layout is built.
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
                J0.C_2.a($this$semantics, constraintScope);
            }
        }

        // Positions the optional title, the details column, the day-dots box and the progress box
        // in that order, each with a cached constraint block keyed on the values it captures.
        final class ConstraintContent extends y6.o_2 implements Function2 {
            public ConstraintContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                content((k_2) o1, ((Number) o2).intValue());
                return v_2.a;
            }

            public final void content(k_2 composer, int i) {
                U.g_2 modifier;
                // i holds the change bits; (i & 11) == 2 together with composer.u() lets the whole
                // body be skipped through B(). For example i = 2 gives 2 & 11 = 2 and may skip,
                // while i = 3 gives 3 and always composes.
                if ((i & 11) == 2 && composer.u()) {
                    composer.B();
                } else {
                    if (I.m_2.M()) {
                        I.m_2.X(-1488813576, i, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:155)");
                    }
                    // Written on every pass; the measure policy reads this state, which connects
                    // each run of the body to the measure that follows.
                    layoutTrigger.setValue(v_2.a);
                    // The hash is taken before i() is called on the state and is compared with h()
                    // again after every child has been set up.
                    int helpersHash = constraintState.h();
                    constraintState.i();
                    J0.l_2 constraintStateInner = constraintState;
                    AppTheme theme = AppTheme.INSTANCE;
                    final float spacing = theme.getDimensions().getSpacing();
                    final float padding = theme.getDimensions().getPadding();
                    // The four references come back from m() in a fixed order and are named by
                    // position: a() chart, b() progress, c() title, d() details; the constraint
                    // blocks refer to one another through these.
                    J0.l_2.b_2 refs = constraintStateInner.m();
                    final J0.f_2 chartRef = refs.a();
                    final J0.f_2 progressRef = refs.b();
                    final J0.f_2 titleRef = refs.c();
                    final J0.f_2 detailsRef = refs.d();
                    composer.e(314849704);
                    // An empty widgetName skips the title entirely; the details block tests the
                    // same condition, so the two must stay in step.
                    boolean hasWidgetName = widgetName.length() > 0;
                    if (hasWidgetName) {
                        String nameText = widgetName;
                        U.g_2.a_2 modifierCompanion = U.g_2.e;
                        final H0.g_2 paddingDp = H0.g_2.d(padding);
                        // The title block is rebuilt only when P reports the padding value changed
                        // or the slot holds the sentinel; otherwise the stored block is used
                        // again.
                        composer.e(1157296644);
                        boolean paddingChanged = composer.P(paddingDp);
                        Object titleConstraints = composer.g();
                        if (paddingChanged || titleConstraints == k_2.a.a()) {
                            final class TitleConstraintBlock extends y6.o_2 implements x6.l_2 {
                                TitleConstraintBlock() {
                                    super(1);
                                }

                                @Override
                                public Object S(Object o) {
                                    constrain((J0.e_2) o);
                                    return v_2.a;
                                }

                                /**
                                 * The title's i() and g() anchors link to the parent's d() and c()
                                 * with padding as margin, its j() links to the parent's e() with
                                 * no margin, and q receives s_2.a.a().
                                 */
                                public final void constrain(J0.e_2 $this$constrainAs) {
                                    y6.n_2.k($this$constrainAs, "$this$constrainAs");
                                    $this$constrainAs.q(s_2.a.a());
                                    J0.D_2.a($this$constrainAs.i(), $this$constrainAs.h().d(), padding, 0.0F, 4, null);
                                    J0.D_2.a($this$constrainAs.g(), $this$constrainAs.h().c(), padding, 0.0F, 4, null);
                                    J0.v_2.a($this$constrainAs.j(), $this$constrainAs.h().e(), 0.0F, 0.0F, 6, null);
                                }
                            }
                            titleConstraints = new TitleConstraintBlock();
                            composer.H(titleConstraints);
                        }
                        composer.L();
                        modifier = constraintStateInner.k(modifierCompanion, titleRef, (x6.l_2) titleConstraints);
                        // The value is shifted right by three and masked with 14 before it reaches
                        // WidgetName; for example changed = 48 gives 48 >> 3 = 6, and 6 & 14 = 6.
                        WidgetNameKt.WidgetName(nameText, modifier, composer, changed >> 3 & 14, 0);
                    }
                    composer.L();
                    U.g_2.a_2 modifierCompanion = U.g_2.e;
                    // All four captured values are checked; because |= on booleans does not
                    // short-circuit, P is called for every key on every pass, even after one has
                    // reported a change.
                    Object[] keys = {H0.g_2.d(spacing), widgetName, titleRef, H0.g_2.d(padding)};
                    composer.e(-568225417);
                    boolean keysChanged = false;
                    for (int index = 0; index < 4; index++) {
                        keysChanged |= composer.P(keys[index]);
                    }
                    Object detailsConstraints = composer.g();
                    if (keysChanged || detailsConstraints == k_2.a.a()) {
                        final class DetailsConstraintBlock extends y6.o_2 implements x6.l_2 {
                            DetailsConstraintBlock() {
                                super(1);
                            }

                            @Override
                            public Object S(Object o) {
                                constrain((J0.e_2) o);
                                return v_2.a;
                            }

                            public final void constrain(J0.e_2 $this$constrainAs) {
                                y6.n_2.k($this$constrainAs, "$this$constrainAs");
                                $this$constrainAs.q(s_2.a.a());
                                // The details sides use spacing as their margin, where the title
                                // uses padding.
                                J0.D_2.a($this$constrainAs.i(), $this$constrainAs.h().d(), spacing, 0.0F, 4, null);
                                J0.D_2.a($this$constrainAs.g(), $this$constrainAs.h().c(), spacing, 0.0F, 4, null);
                                boolean hasName = widgetName.length() > 0;
                                // Sit below the title when one is shown, otherwise at the top.
                                if (hasName) {
                                    // Below the title no margin is added; at the top, the padding
                                    // value is the margin instead.
                                    J0.v_2.a($this$constrainAs.j(), titleRef.b(), 0.0F, 0.0F, 6, null);
                                } else {
                                    J0.v_2.a($this$constrainAs.j(), $this$constrainAs.h().e(), padding, 0.0F, 4, null);
                                }
                            }
                        }
                        detailsConstraints = new DetailsConstraintBlock();
                        composer.H(detailsConstraints);
                    }
                    composer.L();
                    U.g_2 detailsModifier = constraintStateInner.k(modifierCompanion, detailsRef, (x6.l_2) detailsConstraints);
                    // Opens the details column: the arrangement from u.d_2.a.f() and alignment j()
                    // give its policy, then density, layout direction and view configuration are
                    // read to be written onto the node. The same node sequence repeats for each of
                    // the two boxes further down.
                    composer.e(-483455358);
                    u.d_2.l_2 arrangement = u.d_2.a.f();
                    U.b_2.a_2 alignments = U.b_2.a;
                    C_2 columnPolicy = u.n_2.a(arrangement, alignments.j(), composer, 0);
                    composer.e(-1323940314);
                    d_2 localDensity = (d_2) composer.O(O_2.d());
                    q_2 layoutDirection = (q_2) composer.O(O_2.g());
                    w0_2 viewConfiguration = (w0_2) composer.O(O_2.i());
                    o0.g_2.a_2 nodeCompanion = o0.g_2.j;
                    x6.a_2 nodeFactory = nodeCompanion.a();
                    x6.q_2 materializer = m0.u_2.b(detailsModifier);
                    // When the value from w() is not an I.e_2, I.h_2.c() is called before the node
                    // is started.
                    if (!(composer.w() instanceof I.e_2)) {
                        I.h_2.c();
                    }
                    composer.t();
                    // o() picks between creating the node through nodeFactory with C and the G()
                    // branch; both go on to the same updates.
                    if (composer.o()) {
                        composer.C(nodeFactory);
                    } else {
                        composer.G();
                    }
                    composer.v();
                    k_2 updater = N0_2.a(composer);
                    // Writes the policy, density, layout direction and view configuration onto the
                    // node through the four setters from nodeCompanion, in that order.
                    N0_2.c(updater, columnPolicy, nodeCompanion.d());
                    N0_2.c(updater, localDensity, nodeCompanion.b());
                    N0_2.c(updater, layoutDirection, nodeCompanion.c());
                    N0_2.c(updater, viewConfiguration, nodeCompanion.f());
                    composer.i();
                    // The materializer built from the column's modifier is applied here, after the
                    // node is set up and before its children are emitted.
                    materializer.P(s0_2.a(s0_2.b(composer)), composer, 0);
                    composer.e(2058660585);
                    u.p_2 columnScope = u.p_2.a;
                    composer.e(36865338);
                    // Shown only for a non-empty name; it gets bottom padding equal to the theme
                    // padding and autosizes within a range built on a dimension resource, using
                    // the theme title style and the p() colour.
                    if (details.getTimesheetName().length() > 0) {
                        U.g_2 titleModifier = N_2.m(U.g_2.e, 0.0f, 0.0f, 0.0f, AppTheme.INSTANCE.getDimensions().getPadding(), 7, null);
                        Constraint.Range autoSizeConfig = new Constraint.Range(ResourcesKt.textDimensionResource(2131165294, composer.c, 6), null);
                        AutoSizeTextKt.AutoSizeText(details.getTimesheetName(), titleModifier, androidx.compose.material3.N_2.a.a(composer, androidx.compose.material3.N_2.b).p(), 0L, null, null, null, 0L, null, null, 0L, F0.q_2.a.b(), false, 1, AppTheme.INSTANCE.getTypography(composer, 6).getTitle(), autoSizeConfig, composer, 48, 3120, 6136);
                    }
                    composer.L();
                    composer.e(36865927);
                    // Range and owner are each emitted only when non-empty, as p0_2.b calls with
                    // the body style and the r() colour; both use the same overflow value and
                    // flags.
                    if (details.getRange().length() > 0) {
                        String subtitle = details.getRange();
                        int overflow = F0.q_2.a.b();
                        p0_2.b(subtitle, null, androidx.compose.material3.N_2.a.a(composer, androidx.compose.material3.N_2.b).r(), 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getBody(), composer, 0, 3120, 55290);
                    }
                    composer.L();
                    composer.e(314851523);
                    if (details.getOwnerName().length() > 0) {
                        String caption = details.getOwnerName();
                        int overflow = F0.q_2.a.b();
                        p0_2.b(caption, null, androidx.compose.material3.N_2.a.a(composer, androidx.compose.material3.N_2.b).r(), 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getBody(), composer, 0, 3120, 55290);
                    }
                    composer.L();
                    // Ends the column's content and node; anything meant to appear inside the
                    // column belongs above these calls.
                    composer.L();
                    composer.M();
                    composer.L();
                    composer.L();
                    U.g_2.a_2 boxModifierCompanion = U.g_2.e;
                    H0.g_2 spacingDp = H0.g_2.d(spacing);
                    composer.e(511388516);
                    // Rebuilt when spacing or detailsRef changes; the single | evaluates both P
                    // calls every time.
                    boolean chartKeysChanged = composer.P(spacingDp) | composer.P(detailsRef);
                    Object chartConstraints = composer.g();
                    if (chartKeysChanged || chartConstraints == k_2.a.a()) {
                        final class ChartConstraintBlock extends y6.o_2 implements x6.l_2 {
                            ChartConstraintBlock() {
                                super(1);
                            }

                            @Override
                            public Object S(Object o) {
                                constrain((J0.e_2) o);
                                return v_2.a;
                            }

                            /**
                             * The chart sits under the details column: its j() links to
                             * detailsRef.b(), its i() to the parent's d() and its e() to the
                             * parent's b(), all with spacing as margin, and p receives 0.8f.
                             */
                            public final void constrain(J0.e_2 $this$constrainAs) {
                                y6.n_2.k($this$constrainAs, "$this$constrainAs");
                                J0.D_2.a($this$constrainAs.i(), $this$constrainAs.h().d(), spacing, 0.0F, 4, null);
                                J0.v_2.a($this$constrainAs.j(), detailsRef.b(), spacing, 0.0F, 4, null);
                                J0.v_2.a($this$constrainAs.e(), $this$constrainAs.h().b(), spacing, 0.0F, 4, null);
                                $this$constrainAs.p(0.8f);
                            }
                        }
                        chartConstraints = new ChartConstraintBlock();
                        composer.H(chartConstraints);
                    }
                    composer.L();
                    detailsModifier = constraintStateInner.k(boxModifierCompanion, chartRef, (x6.l_2) chartConstraints);
                    composer.e(733328855);
                    // Box around the day-dots view with alignment n(); the node setup after it
                    // mirrors the column's.
                    C_2 boxPolicy = u.h_2.h(alignments.n(), false, composer, 0);
                    composer.e(-1323940314);
                    localDensity = (d_2) composer.O(O_2.d());
                    layoutDirection = (q_2) composer.O(O_2.g());
                    viewConfiguration = (w0_2) composer.O(O_2.i());
                    nodeFactory = nodeCompanion.a();
                    materializer = m0.u_2.b(detailsModifier);
                    if (!(composer.w() instanceof I.e_2)) {
                        I.h_2.c();
                    }
                    composer.t();
                    if (composer.o()) {
                        composer.C(nodeFactory);
                    } else {
                        composer.G();
                    }
                    composer.v();
                    updater = N0_2.a(composer);
                    N0_2.c(updater, boxPolicy, nodeCompanion.d());
                    N0_2.c(updater, localDensity, nodeCompanion.b());
                    N0_2.c(updater, layoutDirection, nodeCompanion.c());
                    N0_2.c(updater, viewConfiguration, nodeCompanion.f());
                    composer.i();
                    materializer.P(s0_2.a(s0_2.b(composer)), composer, 0);
                    composer.e(2058660585);
                    u.j_2 boxScope = u.j_2.a;
                    // Each update passes details.getOverview() to setWeeks, so new details reach
                    // the existing view through this block rather than through the factory.
                    final class DayDotsUpdate extends y6.o_2 implements x6.l_2 {
                        DayDotsUpdate() {
                            super(1);
                        }

                        @Override
                        public Object S(Object o) {
                            bind((DayDotsView) o);
                            return v_2.a;
                        }

                        public final void bind(DayDotsView it) {
                            y6.n_2.k(it, "it");
                            it.setWeeks(details.getOverview());
                        }
                    }
                    // DayDotsFactory.INSTANCE builds the view from a Context; the modifier slot is
                    // null here, so the box's constraint modifier alone places it.
                    androidx.compose.ui.viewinterop.e_2.a(DayDotsFactory.INSTANCE, null, new DayDotsUpdate(), composer, 6, 2);
                    composer.L();
                    composer.M();
                    composer.L();
                    composer.L();
                    // The barrier joins two references, the c() of the element that e() returns
                    // for a dimension resource and chartRef, with margin 0.0f; the progress bar's
                    // i() anchor links to it, so moving either reference shifts the bar.
                    final J0.i_2.c_2 barrier = J0.i_2.d(constraintStateInner, new x_2[]{constraintStateInner.e(r0.f_2.a(2131166146, composer, 6)).c(), chartRef}, 0.0f, 2, null);
                    H0.g_2 barrierPaddingDp = H0.g_2.d(padding);
                    H0.g_2 barrierSpacingDp = H0.g_2.d(spacing);
                    composer.e(1618982084);
                    // P is called on barrier first, then on padding and spacing; the single |
                    // keeps every call whatever the earlier results.
                    boolean barrierChanged = composer.P(barrier);
                    boolean progressKeysChanged = composer.P(barrierPaddingDp) | barrierChanged | composer.P(barrierSpacingDp);
                    Object progressConstraints = composer.g();
                    if (progressKeysChanged || progressConstraints == k_2.a.a()) {
                        final class ProgressConstraintBlock extends y6.o_2 implements x6.l_2 {
                            ProgressConstraintBlock() {
                                super(1);
                            }

                            @Override
                            public Object S(Object o) {
                                constrain((J0.e_2) o);
                                return v_2.a;
                            }

                            public final void constrain(J0.e_2 $this$constrainAs) {
                                y6.n_2.k($this$constrainAs, "$this$constrainAs");
                                // The bar's i() links to the barrier with padding, its g() to the
                                // parent's c() and its e() to the parent's b() with spacing;
                                // unlike the title and details it has no j() link.
                                $this$constrainAs.q(s_2.a.a());
                                J0.D_2.a($this$constrainAs.i(), barrier, padding, 0.0F, 4, null);
                                J0.D_2.a($this$constrainAs.g(), $this$constrainAs.h().c(), spacing, 0.0F, 4, null);
                                J0.v_2.a($this$constrainAs.e(), $this$constrainAs.h().b(), spacing, 0.0F, 4, null);
                            }
                        }
                        progressConstraints = new ProgressConstraintBlock();
                        composer.H(progressConstraints);
                    }
                    composer.L();
                    detailsModifier = constraintStateInner.k(boxModifierCompanion, progressRef, (x6.l_2) progressConstraints);
                    composer.e(733328855);
                    boxPolicy = u.h_2.h(alignments.n(), false, composer, 0);
                    composer.e(-1323940314);
                    localDensity = (d_2) composer.O(O_2.d());
                    layoutDirection = (q_2) composer.O(O_2.g());
                    viewConfiguration = (w0_2) composer.O(O_2.i());
                    nodeFactory = nodeCompanion.a();
                    materializer = m0.u_2.b(detailsModifier);
                    if (!(composer.w() instanceof I.e_2)) {
                        I.h_2.c();
                    }
                    composer.t();
                    if (composer.o()) {
                        composer.C(nodeFactory);
                    } else {
                        composer.G();
                    }
                    composer.v();
                    updater = N0_2.a(composer);
                    N0_2.c(updater, boxPolicy, nodeCompanion.d());
                    N0_2.c(updater, localDensity, nodeCompanion.b());
                    N0_2.c(updater, layoutDirection, nodeCompanion.c());
                    N0_2.c(updater, viewConfiguration, nodeCompanion.f());
                    composer.i();
                    materializer.P(s0_2.a(s0_2.b(composer)), composer, 0);
                    composer.e(2058660585);
                    // Same node steps as the day-dots box; here the embedded view also receives
                    // progressModifier made with a0_2.n.
                    U.g_2 progressModifier = a0_2.n(boxModifierCompanion, 0.0f, 1, null);
                    final class ProgressUpdate extends y6.o_2 implements x6.l_2 {
                        ProgressUpdate() {
                            super(1);
                        }

                        @Override
                        public Object S(Object o) {
                            bind((TotalHoursProgressBarView) o);
                            return v_2.a;
                        }

                        /**
                         * Each update maps details through TimesheetInfoMapper.toTimesheetInfo and
                         * binds the result to the bar with bindViewModel$default, leaving its
                         * second argument null.
                         */
                        public final void bind(TotalHoursProgressBarView it) {
                            y6.n_2.k(it, "it");
                            TotalHoursProgressBarView.bindViewModel$default(it, TimesheetInfoMapper.toTimesheetInfo(details), null, 2, null);
                        }
                    }
                    androidx.compose.ui.viewinterop.e_2.a(TotalHoursFactory.INSTANCE, progressModifier, new ProgressUpdate(), composer, 54, 0);
                    composer.L();
                    composer.M();
                    composer.L();
                    composer.L();
                    // Helpers changed while composing: trigger the side effect once more.
                    if (constraintState.h() != helpersHash) {
                        // Runs only if h() no longer equals the hash taken before i(); running
                        // onClick flips expanded and calls measurer.j(true), and expanded is read
                        // at measure time.
                        I.D_2.g(onClick, composer, 0);
                    }
                    if (I.m_2.M()) {
                        I.m_2.W();
                    }
                }
            }
        }

        // The layout gets fillModifier with SemanticsBlock attached, the body wrapped by P.c_2.b
        // under key -1488813576 (the number the body also reports to its trace call), and
        // measurePolicy.
        m0.u_2.a(s0.l_2.c(fillModifier, false, new SemanticsBlock(), 1, null), P.c_2.b(composer2, -1488813576, true, new ConstraintContent()), measurePolicy, composer2, 48, 0);
        composer2.L();
        if (I.m_2.M()) {
            I.m_2.W();
        }
        // y() may return null, and then no restart block is registered; otherwise UpdateScopeBlock
        // calls this function again with the same details and widgetName and k0_2.a(changed | 1),
        // so changed = 0 becomes 1 before k0_2.a.
        q0_2 scope = composer2.y();
        if (scope != null) {
            final TimesheetDetails timesheetDetails = details;
            final String timesheetTitle = widgetName;
            final class UpdateScopeBlock extends y6.o_2 implements Function2 {
                UpdateScopeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((k_2) o1, ((Number) o2).intValue());
                    return v_2.a;
                }

                public final void restart(k_2 composer, int i) {
                    RecentTimesheetWidget.RecentTimesheetWidget(timesheetDetails, timesheetTitle, composer, k0_2.a(changed | 1));
                }
            }
            scope.a(new UpdateScopeBlock());
        }
    }

    /**
     * Singleton factory: create makes a new DayDotsView for each Context it receives, after a
     * non-null check; the data arrives later through DayDotsUpdate.
     */
    static final class DayDotsFactory extends y6.o_2 implements x6.l_2 {
        public static final DayDotsFactory INSTANCE = new DayDotsFactory();

        DayDotsFactory() {
            super(1);
        }

        @Override
        public Object S(Object o) {
            return create((Context) o);
        }

        public final DayDotsView create(Context it) {
            y6.n_2.k(it, "it");
            return new DayDotsView(it);
        }
    }

    /**
     * Singleton factory that builds a new TotalHoursProgressBarView for each Context; the bar's
     * data is bound later by ProgressUpdate, not here.
     */
    static final class TotalHoursFactory extends y6.o_2 implements x6.l_2 {
        public static final TotalHoursFactory INSTANCE = new TotalHoursFactory();

        TotalHoursFactory() {
            super(1);
        }

        @Override
        public Object S(Object o) {
            return create((Context) o);
        }

        public final TotalHoursProgressBarView create(Context it) {
            y6.n_2.k(it, "it");
            return new TotalHoursProgressBarView(it);
        }
    }
}
