// Stands in for androidx.compose.ui.unit.IntSize under the minified package H0 (real simple name, minified
// members): statics of the value class (a packed long).
package H0;

import composeshim.Shim;

public final class IntSize {
    private IntSize() {
    }

    /** getWidth-impl */
    public static int g(long packed) {
        return (Integer) Shim.call("androidx.compose.ui.unit.IntSize", "getWidth-impl", packed);
    }

    /** getHeight-impl */
    public static int f(long packed) {
        return (Integer) Shim.call("androidx.compose.ui.unit.IntSize", "getHeight-impl", packed);
    }
}
