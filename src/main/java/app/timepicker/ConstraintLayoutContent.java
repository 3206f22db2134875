/*
 * Builds the body of the start/end time layout: a highlighted view for the start time and one for
 * the end time, each with a label beside it, the duration text at the centre, a caption, and, at
 * the divider anchor, a column with a label and a timePicker for start and for end. Each placed
 * element gets a constraint block, kept across runs per reference, attached through scope.k. Two
 * Boolean states made here decide whether each time is highlighted, and their setters go to the
 * matching timePicker. Each run writes revision, which ConstraintMeasurePolicy reads, and passes
 * toggleAction on only when measurer.h() differs before and after the body.
 */
package app.timepicker;

import H0.q_2;

import I.A0_2;
import I.D_2;
import I.N0_2;
import I.W_2;
import I.e_2;
import I.k_2;
import I.m_2;
import I.s0_2;

import J0.f_2;
import J0.l_2;

import U.g_2;

import androidx.compose.material3.N_2;
import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.platform.w0_2;

import java.util.Arrays;

import k6.v_2;

import m0.C_2;
import m0.u_2;

import r0.h_2;

import theme.AppTheme;

import app.timesheet2.TimeEntryEditTimeViewModel;

import app.timesheet.MinuteKeyboardMode;

import u.d_2;

import u0.G_2;

import kotlin.jvm.functions.Function2;

import y6.n_2;
import y6.o_2;

public final class ConstraintLayoutContent extends o_2 implements Function2 {
    /**
     * Same state object ConstraintMeasurePolicy holds as revisionState; content writes v_2.a into
     * it at the start of each run that is not bypassed.
     */
    final W_2 revision;
    final l_2 measurer;
    final int flags;
    /**
     * A ToggleAction over the flag state ConstraintMeasurePolicy reads; it is used only when the
     * h() check at the end of content finds a change.
     */
    final x6.a_2 toggleAction;
    final TimeEntryEditTimeViewModel.StartEndPickerState state;
    /**
     * 1440 minus the keyboard mode's minutes, given unchanged to both timePicker calls.
     */
    final int remainingMinutes;
    /**
     * Start time as hour times 60 plus minute, for example 585 for 09:45; seconds are dropped.
     */
    final int startMinutes;
    /**
     * Width of the whole timeline in dp: the odd step count times the pixel-rounded step, divided
     * by the density.
     */
    final float totalDp;
    final float stepDp;
    /**
     * Odd number of steps that fit the available width, from oddStepCount; it is -1 when less than
     * one step fits.
     */
    final int oddCount;
    /**
     * Start-time callback; content wraps it in a StartChangedAdapter that is rebuilt only when
     * P(startCallback) is true or nothing is stored yet.
     */
    final x6.l_2 startCallback;
    final int outerChanged;
    /**
     * End time in minutes of the day, computed the same way as startMinutes.
     */
    final int endMinutes;
    final x6.l_2 endCallback;


    public ConstraintLayoutContent(W_2 mutableState, l_2 layoutMeasurer, int flags, x6.a_2 noArgFunction, TimeEntryEditTimeViewModel.StartEndPickerState startEndPickerState, int remainingMinutes, int startMinutes, float totalDp, float stepDp, int oddCount, x6.l_2 oneArgFunction, int outerChanged, int endMinutes, x6.l_2 oneArgFunction2) {
        super(2);
        this.revision = mutableState;
        this.measurer = layoutMeasurer;
        this.toggleAction = noArgFunction;
        this.state = startEndPickerState;
        this.remainingMinutes = remainingMinutes;
        this.startMinutes = startMinutes;
        this.totalDp = totalDp;
        this.stepDp = stepDp;
        this.oddCount = oddCount;
        this.startCallback = oneArgFunction;
        this.outerChanged = outerChanged;
        this.endMinutes = endMinutes;
        this.endCallback = oneArgFunction2;
        this.flags = flags;

    }


    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 must be a Number; any other type fails this cast before content runs.
        content((k_2) p1, ((Number) p2).intValue());
        return v_2.a;
    }

    public final void content(k_2 composer, int i) {

        if (((i & 0xb) == 2) && composer.u()) {
            composer.B();
        } else {
            if (m_2.M())
                m_2.X(-1488813576, i, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:155)");

            W_2 mutableState = revision;
            // Written on every run that is not bypassed; ConstraintMeasurePolicy reads the same
            // object before each measure, which links the two.
            mutableState.setValue(v_2.a);

            // Value of h() before the body emits anything; it is compared with the value after the
            // body to decide whether toggleAction is passed on.
            int i2 = measurer.h();
            measurer.i();

            final l_2 scope = measurer;
            // Minutes between start and end, from their seconds of the day divided by 60; the
            // remainder is dropped.
            final int durationMinutes = (state.getEndTime().toSecondOfDay() - state.getStartTime().toSecondOfDay()) / 60;
            k_2 composer2 = composer;

            composer2.e(-492369756);
            Object cached = composer2.g();
            k_2.a_2 companion = k_2.a;
            if (cached == companion.a()) {
                cached = A0_2.g(Boolean.FALSE, null, 2, null);
                composer2.H(cached);
            }
            composer2.L();
            W_2 mutableState2 = (W_2) cached;
            // startSelect is passed only to the start timePicker, so within this code only that
            // picker can change the flag read here as startVisible.
            final boolean startVisible = ((Boolean) mutableState2.z()).booleanValue();
            final x6.l_2 startSelect = mutableState2.c();

            composer2.e(-492369756);
            Object cached2 = composer2.g();
            if (cached2 == companion.a()) {
                cached2 = A0_2.g(Boolean.FALSE, null, 2, null);
                composer2.H(cached2);
            }
            composer2.L();
            W_2 mutableState3 = (W_2) cached2;
            // Same arrangement for the end: endSelect goes only to the end timePicker, and
            // endVisible drives the end highlight.
            final boolean endVisible = ((Boolean) mutableState3.z()).booleanValue();
            final x6.l_2 endSelect = mutableState3.c();

            // The seven references come from m() in a fixed order; their roles are set by the
            // constraint block and content each one is given below, with centerRef and barrierRef
            // the anchors the others hang from.
            l_2.b_2 refs = scope.m();
            f_2 startRef = refs.a();
            f_2 startLabelRef = refs.b();
            final f_2 endRef = refs.c();
            f_2 endLabelRef = refs.d();
            f_2 centerRef = refs.e();
            f_2 barrierRef = refs.f();
            final f_2 dividerRef = refs.g();

            final g_2.a_2 modifier = g_2.e;

            // Each constraint block is rebuilt only when P on its reference is true or nothing is
            // stored yet, so otherwise scope.k gets the same block object as on the previous run.
            composer2.e(1157296644);
            boolean changed = composer2.P(centerRef);
            Object cached3 = composer2.g();
            if (changed || cached3 == companion.a()) {
                cached3 = new StartConstraint(centerRef);
                composer2.H(cached3);
            }
            composer2.L();
            // In ReadOnly edit mode the highlight argument is false whatever startVisible holds;
            // the view shows the selected start time.
            TimeEntryStartEndPicker.accessHighlightedTime(scope.k(modifier, startRef, (x6.l_2) cached3), startVisible && state.getEditMode() != TimeEntryEditTimeViewModel.StartEndPickerState.EditMode.ReadOnly, state.getSelectedStart(), composer2, 512);

            composer2.e(1157296644);
            boolean changed2 = composer2.P(barrierRef);
            Object cached4 = composer2.g();
            if (changed2 || cached4 == companion.a()) {
                cached4 = new StartBarrierConstraint(barrierRef);
                composer2.H(cached4);
            }
            composer2.L();
            g_2 m = scope.k(modifier, startLabelRef, (x6.l_2) cached4);
            // Same resource as the label above the start picker further down, so the two texts
            // stay in step.
            String startLabel = h_2.a(2131952388, composer2, 6);
            N_2 materialTheme = N_2.a;
            int themeFlags = N_2.b;
            // Label colour r() from N_2.a, used for every label here; the duration text takes p()
            // instead.
            long r = materialTheme.a(composer2, themeFlags).r();
            AppTheme appTheme = AppTheme.INSTANCE;
            p0_2.b(startLabel, m, r, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer2, 6).getLabel(), composer2, 0, 0, 65528);

            composer2.e(1157296644);
            boolean changed3 = composer2.P(centerRef);
            Object cached5 = composer2.g();
            if (changed3 || cached5 == companion.a()) {
                cached5 = new EndConstraint(centerRef);
                composer2.H(cached5);
            }
            composer2.L();
            // Same rule as the start view: no highlight in ReadOnly mode, and the view shows the
            // selected end time.
            TimeEntryStartEndPicker.accessHighlightedTime(scope.k(modifier, endRef, (x6.l_2) cached5), endVisible && state.getEditMode() != TimeEntryEditTimeViewModel.StartEndPickerState.EditMode.ReadOnly, state.getSelectedEnd(), composer2, 512);

            composer2.e(1157296644);
            boolean changed4 = composer2.P(barrierRef);
            Object cached6 = composer2.g();
            if (changed4 || cached6 == companion.a()) {
                cached6 = new EndBarrierConstraint(barrierRef);
                composer2.H(cached6);
            }
            composer2.L();
            g_2 m2 = scope.k(modifier, endLabelRef, (x6.l_2) cached6);
            p0_2.b(h_2.a(2131951938, composer2, 6), m2, materialTheme.a(composer2, themeFlags).r(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer2, 6).getLabel(), composer2, 0, 0, 65528);

            // The state has no duration of its own: it is the minutes from start to end, an end
            // before the start running over midnight (as the time view model counts it).
            Long duration = state.getStartTime() == null || state.getEndTime() == null ? null : (long) Math.floorMod(durationMinutes, 1440);
            // The duration text is tagged te_duration and placed at centerRef by the shared
            // DurationConstraint, which anchors only to the parent; the start, end and caption
            // blocks anchor to centerRef.
            g_2 k = scope.k(r0_2.a(modifier, "te_duration"), centerRef, DurationConstraint.INSTANCE);
            String durationText;
            if (duration == null) {
                durationText = "--:--";
            } else {
                long minutes = duration;
                long minutesPerHour = 60;
                // Worked example: 09:00 to 17:30 gives 510 minutes, so 8 and 30, shown as 08:30;
                // 23:00 to 01:00 gives -1320, which floorMod turns into 120 and the text 02:00.
                durationText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes / minutesPerHour, minutes % minutesPerHour}, 2));
                n_2.j(durationText, "format(...)");
            }

            G_2 durationStyle = appTheme.getTypography(composer2, 6).getTime();
            p0_2.b(durationText, k, materialTheme.a(composer2, themeFlags).p(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, composer2, 0, 0, 65528);

            composer2.e(1157296644);
            boolean changed5 = composer2.P(centerRef);
            Object cached7 = composer2.g();
            if (changed5 || cached7 == companion.a()) {
                cached7 = new TimeLabelConstraint(centerRef);
                composer2.H(cached7);
            }
            composer2.L();
            // barrierRef holds the caption; both label blocks and the divider block anchor to it,
            // so moving the caption moves them too.
            g_2 m3 = scope.k(modifier, barrierRef, (x6.l_2) cached7);
            p0_2.b(h_2.a(2131951888, composer2, 6), m3, materialTheme.a(composer2, themeFlags).r(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer2, 6).getLabel(), composer2, 0, 0, 65528);

            composer2.e(1157296644);
            boolean changed6 = composer2.P(barrierRef);
            Object cached8 = composer2.g();
            if (changed6 || cached8 == companion.a()) {
                cached8 = new DividerConstraint(barrierRef);
                composer2.H(cached8);
            }
            composer2.L();
            // m4 becomes the column's modifier, so the column of labels and pickers is placed at
            // dividerRef, 16 dp from barrierRef's b() anchor.
            g_2 m4 = scope.k(modifier, dividerRef, (x6.l_2) cached8);

            U.b_2.b_3 alignment = U.b_2.a.f();
            composer2.e(-483455358);
            C_2 columnMeasurePolicy = u.n_2.a(d_2.a.f(), alignment, composer2, 0x30);
            composer2.e(-1323940314);
            H0.d_2 density = (H0.d_2) composer2.O(O_2.d());
            q_2 layoutDirection = (q_2) composer2.O(O_2.g());
            w0_2 viewConfig = (w0_2) composer2.O(O_2.i());

            o0.g_2.a_2 nodeCompanion = o0.g_2.j;
            x6.a_2 constructorLambda = nodeCompanion.a();
            x6.q_2 materializer = u_2.b(m4);
            if (!(composer2.w() instanceof e_2)) I.h_2.c();
            composer2.t();
            if (composer2.o()) {
                composer2.C(constructorLambda);
            } else {
                composer2.G();
            }
            composer2.v();
            k_2 updater = N0_2.a(composer2);

            // The measure policy, density, layout direction and view configuration read above are
            // written into the column's node through the updater before its content is composed.
            N0_2.c(updater, columnMeasurePolicy, nodeCompanion.d());
            N0_2.c(updater, density, nodeCompanion.b());
            N0_2.c(updater, layoutDirection, nodeCompanion.c());
            N0_2.c(updater, viewConfig, nodeCompanion.f());
            composer2.i();
            materializer.P(s0_2.a(s0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            u.p_2 columnScope = u.p_2.a;

            String startLabel2 = h_2.a(2131952388, composer2, 6);
            float topPadding = H0.g_2.g(16);
            // bottomPadding is a plain 10 wrapped by H0.g_2.g for each label; the start label has
            // 16 above it and the end label 18.
            float bottomPadding = 10;
            p0_2.b(startLabel2, u.N_2.m(modifier, 0.0f, topPadding, 0.0f, H0.g_2.g(bottomPadding), 5, null), materialTheme.a(composer2, themeFlags).r(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer2, 6).getLabel(), composer2, 0x30, 0, 65528);

            int pickerMinutes = state.getStartPosition();
            TimeEntryEditTimeViewModel.StartEndPickerState.EditMode editMode = state.getEditMode();
            MinuteKeyboardMode keyboardMode = state.getMinuteKeyboardMode();
            composer2.e(1157296644);

            boolean startChanged = composer2.P(startCallback);
            Object startAdapter = composer2.g();
            if (startChanged || startAdapter == companion.a()) {
                startAdapter = new StartChangedAdapter(startCallback);
                composer2.H(startAdapter);
            }
            composer2.L();

            // The start picker gets getStartPosition, startMinutes, false and 0 where the end
            // picker gets getEndPosition, endMinutes, true and the mode's minutes;
            // remainingMinutes, totalDp, stepDp, oddCount and durationMinutes are shared by both.
            TimePickerKt.timePicker(pickerMinutes, remainingMinutes, startMinutes, totalDp, stepDp, oddCount, durationMinutes, false, editMode, keyboardMode, 0, startSelect, (x6.l_2) startAdapter, composeshim.Shim.c(composer2), 12582912, 6);

            p0_2.b(h_2.a(2131951938, composer2, 6), u.N_2.m(modifier, 0.0f, H0.g_2.g(18), 0.0f, H0.g_2.g(bottomPadding), 5, null), materialTheme.a(composer2, themeFlags).r(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer2, 6).getLabel(), composer2, 48, 0, 65528);

            int endPosition = state.getEndPosition();
            TimeEntryEditTimeViewModel.StartEndPickerState.EditMode endEditMode = state.getEditMode();
            MinuteKeyboardMode endKeyboardMode = state.getMinuteKeyboardMode();
            int stepMinutes = state.getMinuteKeyboardMode().getMinutes();
            composer2.e(1157296644);

            boolean endChanged = composer2.P(endCallback);
            Object endAdapter = composer2.g();
            if (endChanged || endAdapter == companion.a()) {
                endAdapter = new EndChangedAdapter(endCallback);
                composer2.H(endAdapter);
            }
            composer2.L();

            TimePickerKt.timePicker(endPosition, remainingMinutes, endMinutes, totalDp, stepDp, oddCount, durationMinutes, true, endEditMode, endKeyboardMode, stepMinutes, endSelect, (x6.l_2) endAdapter, composeshim.Shim.c(composer2), 12582912, 0);
            // These four calls balance the four groups opened for the column and its content; they
            // must stay paired with those openings.
            composer2.L();
            composer2.M();
            composer2.L();
            composer2.L();

            // A different h() after the body hands toggleAction to D_2.g; ToggleAction inverts the
            // flag ConstraintMeasurePolicy reads and calls j(true) on the layout scope.
            if (measurer.h() != i2) {
                D_2.g(toggleAction, composer2, 0);
            }

            if (m_2.M())
                m_2.W();

        }
    }
}
