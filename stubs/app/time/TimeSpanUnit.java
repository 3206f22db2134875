// Stand-in for the decompiled name of Kotlin's kotlin.time.DurationUnit: the constants the code
// names are the real enum's.
package app.time;

import kotlin.time.DurationUnit;

public final class TimeSpanUnit {
    public static final DurationUnit MINUTES = DurationUnit.MINUTES;

    private TimeSpanUnit() {
    }
}
