// Stands in for androidx.compose.ui.unit.Dp under the minified package H0 (real simple name, minified members):
// hands on to H0.g_2 (dp values are floats).
package H0;

public final class Dp {
    private Dp() {
    }

    /** constructor-impl */
    public static float g(float value) {
        return g_2.g(value);
    }

    /** constructor-impl (whole numbers) */
    public static float g(int value) {
        return g_2.g(value);
    }
}
