// Stands in for androidx.compose.ui.unit.TextUnit under its minified name H0.r_2 (a value class: text units are
// longs).
package H0;

import composeshim.Shim;

public final class r_2 {
    private r_2() {
    }

    /** TextUnit.Companion */
    public static final a_2 b = new a_2();

    public static final class a_2 {
        /** getUnspecified */
        public long a() {
            return (Long) Shim.callOn(androidx.compose.ui.unit.TextUnit.Companion, "getUnspecified");
        }
    }

    /** getType */
    public static long f(long unit) {
        return (Long) Shim.call("androidx.compose.ui.unit.TextUnit", "getType", unit);
    }

    /** getValue */
    public static float h(long unit) {
        return (Float) Shim.call("androidx.compose.ui.unit.TextUnit", "getValue-impl", unit);
    }

    /** equals-impl0 */
    public static boolean e(long a, long b) {
        return (Boolean) Shim.call("androidx.compose.ui.unit.TextUnit", "equals-impl0", a, b);
    }
}
