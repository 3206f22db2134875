// Stands in for kotlin.ranges.RangesKt under its minified name E6.k_2; each member hands on to the real RangesKt
// function named beside it.
package E6;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class k_2 {
    private k_2() {
    }

    /** coerceAtLeast */
    public static int e(int value, int minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    /** coerceAtMost */
    public static int n(int value, int maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    /** until */
    public static IntRange v(int from, int to) {
        return RangesKt.until(from, to);
    }
}
