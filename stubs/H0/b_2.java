// Stands in for androidx.compose.ui.unit.Constraints under its minified name H0.b_2 (a value class: constraints
// are their packed long; a boxed one wraps the real Constraints).
package H0;

import androidx.compose.ui.unit.Constraints;
import composeshim.Shim;

public final class b_2 extends composeshim.Wrapper {
    private static final String K = "androidx.compose.ui.unit.Constraints";

    public b_2(Constraints real) {
        super(real);
    }

    /** unbox-impl */
    public long s() {
        return (Long) Shim.callOn(real, "unbox-impl");
    }

    /** getMaxWidth-impl */
    public static int n(long constraints) {
        return (Integer) Shim.call(K, "getMaxWidth-impl", constraints);
    }

    /** getMaxHeight-impl */
    public static int m(long constraints) {
        return (Integer) Shim.call(K, "getMaxHeight-impl", constraints);
    }

    /** copy$default(minWidth, maxWidth, minHeight, maxHeight) */
    public static long e(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask, Object marker) {
        return (Long) Shim.call(K, "copy-Zbe2FdA$default", constraints, minWidth, maxWidth, minHeight, maxHeight, mask, marker);
    }
}
