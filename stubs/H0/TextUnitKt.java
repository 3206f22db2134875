// Stands in for androidx.compose.ui.unit.TextUnitKt under the minified package H0 (real simple name, minified
// members): hands on to H0.s_2.
package H0;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    /** getSp(int) */
    public static long f(int value) {
        return s_2.f(value);
    }

    /** getSp(float) */
    public static long e(float value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
