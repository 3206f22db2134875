// Stands in for androidx.compose.ui.unit.IntSize under its minified name H0.o_2 (a value class: sizes are packed
// longs, e.g. the size a constraint layout measurer returns).
package H0;

import composeshim.Shim;

public final class o_2 {
    private o_2() {
    }

    /** getWidth-impl */
    public static int g(long size) {
        return (Integer) Shim.call("androidx.compose.ui.unit.IntSize", "getWidth-impl", size);
    }

    /** getHeight-impl */
    public static int f(long size) {
        return (Integer) Shim.call("androidx.compose.ui.unit.IntSize", "getHeight-impl", size);
    }
}
