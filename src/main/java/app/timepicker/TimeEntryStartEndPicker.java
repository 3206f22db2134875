/*
 * Composable entry point for editing an entry's start and end times. It pads a box, turns the
 * keyboard mode into a step width snapped to whole pixels and an odd number of steps that fit, and
 * builds the shared measurer, scope and states for a constraint layout whose body is
 * ConstraintLayoutContent and whose measuring is ConstraintMeasurePolicy. HighlightedTime draws
 * one time with a colour and style chosen by its highlight flag. Both composables register
 * themselves to be called again with the same arguments. The remaining helpers map a
 * MinuteKeyboardMode to a step width or test a minute against it, and format a time in the
 * device's 12- or 24-hour setting.
 */
package app.timepicker;

import H0.d_2;

import I.A0_2;
import I.I0_2;
import I.W_2;
import I.k0_2;
import I.k_2;
import I.m_2;
import I.q0_2;

import J0.z_2;

import U.g_2;

import kotlinx.datetime.LocalTime;

import Z.D_2;

import android.text.format.DateFormat;

import androidx.compose.material3.N_2;
import androidx.compose.material3.j0_2;
import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.r0_2;

import com.oracle.openair.android.OpenAirApplication;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import k6.j_2;
import k6.v_2;

import m0.u_2;

import o.t_2;

import theme.AppTheme;

import app.timesheet2.TimeEntryEditTimeViewModel;

import app.timesheet.MinuteKeyboardMode;

import u0.G_2;

import app.functions.l_2;
import kotlin.jvm.functions.Function2;
import app.functions.q_2;

public abstract class TimeEntryStartEndPicker {
    /**
     * The background colour is h() of N_2.a when highlighted and c() otherwise, goes through t_2.a
     * and is read back by readColor; the text style switches between highlighted and plain time in
     * the same way.
     */
    private static final void HighlightedTime(final g_2 modifier, final boolean highlighted,
            final LocalTime time, k_2 composer, final int i) {
        k_2 restartedComposer = composer.r(35501037);

        if (m_2.M())
            m_2.X(35501037, i, -1,
                    "com.oracle.openair.android.ui.timesheet.timeentry.startend.HighlightedTime (TimeEntryStartEndPicker.kt:259)");

        long color;
        if (highlighted) {
            // Each branch reads its colour inside its own e() and L() pair with a distinct key;
            // keep the pair whole when changing a branch.
            restartedComposer.e(208665433);
            color = N_2.a.a(restartedComposer, N_2.b).h();
            restartedComposer.L();
        } else {
            restartedComposer.e(208665503);
            color = N_2.a.a(restartedComposer, N_2.b).c();
            restartedComposer.L();
        }

        final I0_2 colorState = t_2.a(color, null, null, null, restartedComposer, 0, 14);

        j0_2.a(modifier, A.g_2.c(H0.g_2.g(4)), readColor(colorState), 0L, 0.0f, 0.0f, null,
                P.c_2.b(restartedComposer, -1089504462, true,
                        new Function2() {
                            @Override
                            public Object invoke(Object p1, Object p2) {
                                content((k_2) p1, ((Number) p2).intValue());
                                return v_2.a;
                            }

                            public final void content(k_2 composer2, int i2) {
                                String str;
                                if (((i2 & 0xb) == 2) && composer2.u()) {
                                    composer2.B();
                                    return;
                                }
                                if (m_2.M())
                                    m_2.X(-1089504462, i2, -1,
                                            "com.oracle.openair.android.ui.timesheet.timeentry.startend.HighlightedTime.<anonymous> (TimeEntryStartEndPicker.kt:272)");

                                // The text is padded 4 dp and tagged highlighted_time.
                                final g_2 textModifier = r0_2.a(u.N_2.k(g_2.e, H0.g_2.g(4), 0.0f, 2, null), "highlighted_time");
                                final LocalTime time2 = time;
                                // A null time, or a null from formatTime, shows --:--; otherwise
                                // formatTime gives, for example, 9:05 for 09:05 in 24-hour mode.
                                if (time2 == null || (str = formatTime(time2)) == null) {
                                    str = "--:--";
                                }

                                G_2 style;
                                if (highlighted) {
                                    composer2.e(-456890729);
                                    style = AppTheme.INSTANCE.getTypography(composer2, 6).getHighlightedTime();
                                } else {
                                    composer2.e(-456890693);
                                    style = AppTheme.INSTANCE.getTypography(composer2, 6).getTime();
                                }
                                composer2.L();

                                p0_2.b(str, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        style,
                                        composer2, 48, 0, 65532);

                                if (m_2.M())
                                    m_2.W();
                            }
                        }), restartedComposer, (i & 0xe) | 0xc00000, 120);

        if (m_2.M())
            m_2.W();

        // When y() returns a restart group, that group gets a lambda that calls HighlightedTime
        // again with the same modifier, flag and time, and i with its lowest bit set.
        final q0_2 endRestartGroup = restartedComposer.y();
        if (endRestartGroup != null) {
            endRestartGroup.a(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    content((k_2) p1, ((Number) p2).intValue());
                    return v_2.a;
                }

                public final void content(k_2 composer2, int i2) {
                    TimeEntryStartEndPicker.HighlightedTime(modifier, highlighted, time, composer2, k0_2.a(i | 1));
                }
            });
        }
    }

    /**
     * Unwraps the D_2 held by the colour state and returns its u(), the long that HighlightedTime
     * passes as colour to j0_2.a.
     */
    private static final long readColor(I0_2 colorState) {
        return ((D_2) colorState.getValue()).u();
    }

    public static final void TimeEntryStartEndPicker(
            final TimeEntryEditTimeViewModel.StartEndPickerState state,
            final l_2 onStartChanged,
            final l_2 onEndChanged,
            k_2 composer,
            final int i) {
        y6.n_2.k(state, "state");
        y6.n_2.k(onStartChanged, "onStartChanged");
        y6.n_2.k(onEndChanged, "onEndChanged");
        k_2 restartedComposer = composer.r(-296763598);

        if (m_2.M())
            m_2.X(-296763598, i, -1,
                    "com.oracle.openair.android.ui.timesheet.timeentry.startend.TimeEntryStartEndPicker (TimeEntryStartEndPicker.kt:76)");

        // The outer box is padded 16, 8, 16 and 16 dp; availableWidth below is read from its
        // scope.
        u.k_2.a(u.N_2.l(g_2.e, H0.g_2.g(16), H0.g_2.g(8), H0.g_2.g(16), H0.g_2.g(16)), null, false, P.c_2.b(restartedComposer, 733466632, true, new q_2() {
            @Override
            public Object P(Object p1, Object p2, Object p3) {
                content((u.l_2) p1, (k_2) p2, ((Number) p3).intValue());
                return v_2.a;
            }

            public final void content(u.l_2 BoxWithConstraints, k_2 composer2, int i2) {
                y6.n_2.k(BoxWithConstraints, "$this$BoxWithConstraints");
                if ((i2 & 0xe) == 0) {
                    i2 |= composer2.P(BoxWithConstraints) ? 4 : 2;
                }
                if (((i2 & 0x5b) == 18) && composer2.u()) {
                    composer2.B();
                }
                else {
                    if (m_2.M())
                        m_2.X(733466632, i2, -1,
                                "com.oracle.openair.android.ui.timesheet.timeentry.startend.TimeEntryStartEndPicker.<anonymous> (TimeEntryStartEndPicker.kt:83)");

                    // With a mode whose getMinutes() is 15 this is 1425; both pickers receive it.
                    final int remainingMinutes = 1440 - state.getMinuteKeyboardMode().getMinutes();
                    // Zero padding, so oddStepCount subtracts nothing from the width.
                    final float dp = H0.g_2.g(0);
                    final float minuteStepSize = minuteStepSize(state.getMinuteKeyboardMode());
                    final float availableWidth = BoxWithConstraints.a();
                    // The step width is rounded to whole pixels and converted back to dp, so every
                    // tick lands on a pixel boundary (a0 = roundToPx; px / density = toDp).
                    final int stepPx = ((d_2) composer2.O(O_2.d())).a0(minuteStepSize);
                    final float stepDp = stepPx / ((d_2) composer2.O(O_2.d())).getDensity();
                    final int oddStepCount = oddStepCount(availableWidth, dp, stepDp);
                    // Worked example: if a0 gives 41 px for a 15 dp step at density 2.75, stepDp
                    // is about 14.91, 360 dp holds a raw count of 24, made odd as 23, and the
                    // timeline is 943 px, about 342.9 dp.
                    final float timelineWidth = (stepPx * oddStepCount) / ((d_2) composer2.O(O_2.d())).getDensity();
                    // Minutes of the day from hour and minute only, for example 585 for 09:45;
                    // unlike the duration, nothing wraps past midnight here.
                    int startMinutes = state.getStartTime().getHour() * 60 + state.getStartTime().getMinute();
                    int endMinutes = state.getEndTime().getHour() * 60 + state.getEndTime().getMinute();
                    final TimeEntryEditTimeViewModel.StartEndPickerState startEndPickerState = state;
                    final l_2 oneArgFunction = onStartChanged;
                    final int i3 = i;
                    final l_2 oneArgFunction2 = onEndChanged;

                    k_2 composer3 = composer2;
                    composer3.e(475845883);
                    g_2.a_2 modifier = g_2.e;
                    final d_2 density = (d_2) composer3.O(O_2.d());
                    composer3.e(-492369756);
                    Object cached = composer3.g();
                    k_2.a_2 empty = k_2.a;
                    // The z_2 measurer is built with the density of the first run only; later runs
                    // reuse it as long as g() does not return the empty marker.
                    if (cached == empty.a()) {
                        cached = new z_2(density);
                        composer3.H(cached);
                    }
                    composer3.L();
                    final z_2 measurer = (z_2) cached;

                    composer3.e(-492369756);
                    Object cached2 = composer3.g();
                    if (cached2 == empty.a()) {
                        cached2 = new J0.l_2();
                        composer3.H(cached2);
                    }
                    composer3.L();
                    // constraintScope becomes ConstraintLayoutContent's measurer and is wrapped by
                    // the J0.o_2 layoutScope, so both work on the same scope object.
                    final J0.l_2 constraintScope = (J0.l_2) cached2;
                    composer3.e(-492369756);
                    Object cached3 = composer3.g();
                    if (cached3 == empty.a()) {
                        cached3 = A0_2.g(Boolean.FALSE, null, 2, null);
                        composer3.H(cached3);
                    }
                    composer3.L();
                    // Boolean flag inverted by ToggleAction and read by ConstraintMeasurePolicy
                    // after each measure.
                    final W_2 mutableState = (W_2) cached3;

                    composer3.e(-492369756);
                    Object cached4 = composer3.g();
                    if (cached4 == empty.a()) {
                        cached4 = new J0.o_2(constraintScope);
                        composer3.H(cached4);
                    }
                    composer3.L();
                    J0.o_2 layoutScope = (J0.o_2) cached4;

                    composer3.e(-492369756);
                    Object cached5 = composer3.g();
                    if (cached5 == empty.a()) {
                        // Holds v_2.a under the A0_2.h() policy; ConstraintLayoutContent writes it
                        // on each run and ConstraintMeasurePolicy reads it before measuring.
                        cached5 = A0_2.f(v_2.a, A0_2.h());
                        composer3.H(cached5);
                    }
                    composer3.L();
                    W_2 mutableState2 = (W_2) cached5;

                    // Unlike the objects above, the policy and ToggleAction are new on every run;
                    // 257 goes in as measureFlags.
                    ConstraintMeasurePolicy constraintMeasurePolicy = new ConstraintMeasurePolicy(mutableState2, measurer, layoutScope, 257, mutableState);

                    ToggleAction toggleAction = new ToggleAction(mutableState, layoutScope);
                    // The same z_2 instance goes to SemanticsSetter and the measure policy, and
                    // constraintScope to the content, so measuring, placement and semantics share
                    // one measurer.
                    u_2.a(
                            s0.l_2.c(modifier, false, new SemanticsSetter(measurer), 1, null),
                            P.c_2.b(composer3, -1488813576, true,
                                    new ConstraintLayoutContent(mutableState2, constraintScope, 0, toggleAction, startEndPickerState, remainingMinutes, startMinutes, timelineWidth, stepDp, oddStepCount, oneArgFunction, i3, endMinutes, oneArgFunction2)),
                            constraintMeasurePolicy,
                            composer3,
                            48,
                            0);
                    composer3.L();

                    if (m_2.M())
                        m_2.W();

                }
            }
        }), restartedComposer, 3072, 6);

        if (m_2.M())
            m_2.W();

        final q0_2 endRestartGroup = restartedComposer.y();
        if (endRestartGroup != null) {

            // Same restart pattern as HighlightedTime: the picker is called again with the same
            // state and callbacks.
            endRestartGroup.a(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    content((k_2) p1, ((Number) p2).intValue());
                    return v_2.a;
                }

                public final void content(k_2 composer2, int i2) {
                    TimeEntryStartEndPicker.TimeEntryStartEndPicker(state, onStartChanged, onEndChanged, composer2, k0_2.a(i | 1));
                }
            });

        }
    }

    // Accessors used by the layout content classes of this package.
    public static final void accessHighlightedTime(g_2 modifier, boolean highlighted, LocalTime time, k_2 composer, int i) {
        HighlightedTime(modifier, highlighted, time, composer, i);
    }

    public static final int accessOddStepCount(float availableWidthDp, float paddingDp, float stepWidthDp) {
        return oddStepCount(availableWidthDp, paddingDp, stepWidthDp);
    }

    public static final String accessFormatTime(LocalTime time) {
        return formatTime(time);
    }

    // Number of whole steps that fit into the width minus the padding on both sides, forced to be odd.
    private static final int oddStepCount(float availableWidthDp, float paddingDp, float stepWidthDp) {
        // Worked example: 100 dp with a 15 dp step gives 6.67, truncated to 6 and lowered to 5,
        // while 105 dp gives 7, which stays. The padding is subtracted twice, once per side, and a
        // width below one step yields 0 and so -1.
        int raw = (int) (H0.g_2.g(H0.g_2.g(availableWidthDp - paddingDp) - paddingDp) / stepWidthDp);
        return raw % 2 == 0 ? raw - 1 : raw;
    }

    /**
     * Uses H:mm when the device is set to 24-hour time and h:mm a with the default locale
     * otherwise, so 21:05 shows as 21:05, or as 9:05 PM in an English locale.
     */
    private static final String formatTime(LocalTime time) {
        // The setting is read from the application instance on every call, so a change applies the
        // next time a time is formatted.
        boolean is24 = DateFormat.is24HourFormat(OpenAirApplication.Companion.getInstance());
        DateTimeFormatter formatter;
        if (is24) {
            formatter = DateTimeFormatter.ofPattern("H:mm", Locale.getDefault());
        } else {
            if (is24) {
                throw new j_2();
            }
            formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault());
        }

        // The kotlinx LocalTime is converted to java.time before formatting.
        String timePart = kotlinx.datetime.ConvertersKt.toJavaLocalTime(time).format(formatter);

        y6.n_2.j(timePart, "format(...)");

        return timePart;
    }

    /**
     * Step width in dp per mode: 10 for MinuteKeyboardMode1, 15 for MinuteKeyboardMode5, 6 and 10,
     * 30 for MinuteKeyboardMode15 and 30, and 45 for MinuteKeyboardMode60; any constant not listed
     * reaches default and throws j_2.
     */
    public static final float minuteStepSize(MinuteKeyboardMode minuteKeyboardMode) {

        y6.n_2.k(minuteKeyboardMode, "<this>");

        switch (minuteKeyboardMode) {
            case MinuteKeyboardMode1:
                return H0.g_2.g(10.0f);

            case MinuteKeyboardMode5:
                return H0.g_2.g(15.0f);

            case MinuteKeyboardMode6:
                return H0.g_2.g(15.0f);

            case MinuteKeyboardMode10:
                return H0.g_2.g(15.0f);

            case MinuteKeyboardMode15:
                return H0.g_2.g(30.0f);

            case MinuteKeyboardMode30:
                return H0.g_2.g(30.0f);

            case MinuteKeyboardMode60:
                return H0.g_2.g(45.0f);

            default:
                throw new j_2();
        }
    }

    // Returns true when the minute is not a multiple of the mode's major interval.
    public static final boolean isValidMinuteStep(MinuteKeyboardMode minuteKeyboardMode, int i) {

        y6.n_2.k(minuteKeyboardMode, "<this>");

        // Divisors are 5 for MinuteKeyboardMode1, 15 for MinuteKeyboardMode5, 30 for
        // MinuteKeyboardMode6, 10 and 15, and 60 for MinuteKeyboardMode30 and 60. For example,
        // MinuteKeyboardMode1 gives true for 7 and false for 10, and MinuteKeyboardMode30 gives
        // true for 90 and false for 120. Zero is false in every listed mode, and -7 in
        // MinuteKeyboardMode1 leaves -2, so true.
        switch (minuteKeyboardMode) {
            case MinuteKeyboardMode1:
                if (i % 5 != 0) {
                    break;
                }
                return false;

            case MinuteKeyboardMode5:
                if (i % 15 != 0) {
                    break;
                }
                return false;

            case MinuteKeyboardMode6:
                if (i % 30 != 0) {
                    break;
                }
                return false;

            case MinuteKeyboardMode10:
                if (i % 30 != 0) {
                    break;
                }
                return false;

            case MinuteKeyboardMode15:
                if (i % 30 != 0) {
                    break;
                }
                return false;

            case MinuteKeyboardMode30:
                if (i % 60 != 0) {
                    break;
                }
                return false;

            case MinuteKeyboardMode60:
                if (i % 60 != 0) {
                    break;
                }
                return false;

            default:
                throw new j_2();
        }

        return true;
    }
}
