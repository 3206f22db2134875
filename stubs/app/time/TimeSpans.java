// Stand-in for the decompiled name of Kotlin's kotlin.time.Duration helpers (a Duration is a long
// in Java): of(..) is toDuration(..), toLong(..) is inWholeMinutes. Hands on to the real stdlib.
package app.time;

import java.lang.reflect.Method;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeSpans {
    private static final Method IN_WHOLE_MINUTES;

    static {
        try {
            IN_WHOLE_MINUTES = Duration.class.getMethod("getInWholeMinutes-impl", long.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TimeSpans() {
    }

    public static long of(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** The duration in whole minutes. */
    public static long toLong(long duration) {
        try {
            return (Long) IN_WHOLE_MINUTES.invoke(null, duration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
