// Stands in for kotlin.time.DurationKt under its minified name I6.c_2; o is the real toDuration (raw long form).
package I6;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class c_2 {
    private c_2() {
    }

    public static long o(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    public static long o(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
