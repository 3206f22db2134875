// Stands in for androidx.compose.ui.graphics.Color under its minified name Z.D_2 (a value class: colors are longs).
package Z;

import composeshim.Shim;

public final class D_2 {
    private D_2() {
    }

    /** Color.Companion */
    public static final a_2 b = new a_2();

    public static final class a_2 {
        /** getUnspecified */
        public long e() {
            return (Long) Shim.callOn(androidx.compose.ui.graphics.Color.Companion, "getUnspecified");
        }
    }
}
