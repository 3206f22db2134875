// Stands in for kotlin.math.MathKt under its minified name A6.a_2; c is the real roundToInt, g the real truncate.
package A6;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int c(double value) {
        return MathKt.roundToInt(value);
    }

    public static double g(double value) {
        return MathKt.truncate(value);
    }
}
