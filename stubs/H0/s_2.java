// Stands in for androidx.compose.ui.unit.TextUnitKt under its minified name H0.s_2.
package H0;

import androidx.compose.ui.unit.TextUnitKt;
import composeshim.Shim;

public final class s_2 {
    private s_2() {
    }

    /** checkArithmetic(a) */
    public static void b(long a) {
        Shim.call("androidx.compose.ui.unit.TextUnitKt", "checkArithmetic", a);
    }

    /** checkArithmetic(a, b) */
    public static void c(long a, long b) {
        Shim.call("androidx.compose.ui.unit.TextUnitKt", "checkArithmetic", a, b);
    }

    /** pack(type, value) */
    public static long h(long type, float value) {
        return TextUnitKt.pack(type, value);
    }

    /** getSp(int) */
    public static long f(int value) {
        return TextUnitKt.getSp(value);
    }

    /** getSp(float) */
    public static long f(float value) {
        return TextUnitKt.getSp(value);
    }

    /** getSp(double) */
    public static long f(double value) {
        return TextUnitKt.getSp(value);
    }
}
