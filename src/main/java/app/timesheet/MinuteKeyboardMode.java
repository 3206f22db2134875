/*
 * Each constant fixes the minute step used by the time keyboard, and rounds a clock time to that
 * step. roundTime turns the time into seconds of the day, passes it through roundDuration, and
 * turns the result back into a time of day. getMinutes and getMinuteStep both return the same
 * constructor value.
 */
package app.timesheet;

import I6.a_2;
import I6.c_2;
import kotlin.time.DurationUnit;
import kotlinx.datetime.LocalTime;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum MinuteKeyboardMode {
    MinuteKeyboardMode1(1),
    MinuteKeyboardMode5(5),
    MinuteKeyboardMode6(6),
    MinuteKeyboardMode10(10),
    MinuteKeyboardMode15(15),
    MinuteKeyboardMode30(30),
    MinuteKeyboardMode60(60);

    /**
     * Built once from values(), so it lists the seven constants in declaration order, from
     * MinuteKeyboardMode1 to MinuteKeyboardMode60.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * This field is not final, but the shown code only assigns it in the constructor.
     */
    private int minutes;

    MinuteKeyboardMode(int minutes2) {
        this.minutes = minutes2;
    }

    public final int getMinutes() {
        return this.minutes;
    }

    /** The step the time keyboard's minute keys move by. */
    public final int getMinuteStep() {
        return this.minutes;
    }

    /**
     * Because roundDuration clamps its result, the value passed back never reaches 24 hours. For
     * MinuteKeyboardMode15 the latest time it can give is 23:45.
     */
    public final LocalTime roundTime(LocalTime time) {
        Intrinsics.checkNotNullParameter(time, "time");
        long rounded = roundDuration(c_2.o(time.toSecondOfDay(), DurationUnit.SECONDS));
        return LocalTime.Companion.fromSecondOfDay((int) a_2.p(rounded));
    }

    // Rounds to the nearest multiple of the step, kept between zero and one step before 24 hours.
    public final long roundDuration(long duration) {
        // With MinuteKeyboardMode60 the step is 60 minutes, so the upper clamp below is 23:00.
        int minutes = this.minutes;
        DurationUnit minutesUnit = DurationUnit.MINUTES;
        long step = c_2.o(minutes, minutesUnit);
        // Half a step is the threshold: when the input lies more than this past the lower
        // multiple, the result moves up one step.
        long halfStep = a_2.i(step, 2);
        // The whole number of steps is cast to int before it is scaled back by the step's minute
        // count.
        long rounded = c_2.o((int) a_2.h(duration, step) * this.minutes, minutesUnit);
        if (a_2.f(duration, a_2.D(rounded, halfStep)) > 0) {
            rounded = a_2.D(rounded, step);
        }
        DurationUnit hoursUnit = DurationUnit.HOURS;
        // The upper clamp is one step before 24 hours rather than 24 hours itself, so the time
        // built from it stays a valid time of day.
        if (a_2.f(rounded, a_2.C(c_2.o(24, hoursUnit), c_2.o(this.minutes, minutesUnit))) > 0) {
            rounded = a_2.C(c_2.o(24, hoursUnit), c_2.o(this.minutes, minutesUnit));
        } else {
            // Anything below zero is raised to the companion's value.
            a_2.a_3 companion = a_2.n;
            if (a_2.f(rounded, companion.a()) < 0) {
                rounded = companion.a();
            }
        }
        return rounded;
    }
}
