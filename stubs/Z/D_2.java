// Stands in for androidx.compose.ui.graphics.Color under its minified name Z.D_2 (a value class: colors are longs;
// a boxed one wraps the real Color). b is the companion.
package Z;

import androidx.compose.ui.graphics.Color;
import composeshim.Shim;

public final class D_2 extends composeshim.Wrapper {
    public D_2(Color real) {
        super(real);
    }

    /** Color.Companion */
    public static final a_2 b = new a_2();

    /** box-impl */
    public static D_2 g(long color) {
        return new D_2((Color) Shim.call("androidx.compose.ui.graphics.Color", "box-impl", color));
    }

    /** unbox-impl */
    public long u() {
        return (Long) Shim.callOn(real, "unbox-impl");
    }

    /** copy$default(alpha, red, green, blue) */
    public static long k(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        return (Long) Shim.call("androidx.compose.ui.graphics.Color", "copy-*$default", color, alpha, red, green, blue, mask,
                marker);
    }

    public static final class a_2 {
        private static long get(String name) {
            return (Long) Shim.callOn(Color.Companion, name);
        }

        /** getTransparent */
        public long d() {
            return get("getTransparent");
        }

        /** getUnspecified */
        public long e() {
            return get("getUnspecified");
        }

        /** getWhite */
        public long f() {
            return get("getWhite");
        }
    }
}
