// Stands in for androidx.compose.ui.text.font.FontStyle under the minified package z0 (real simple name, minified
// members): the boxed real FontStyle (as z0.n_2); b is the companion, c box-impl and d constructor-impl.
package z0;

import composeshim.Shim;

public final class FontStyle extends n_2 {
    private FontStyle(Object real) {
        super(real);
    }

    /** FontStyle.Companion */
    public static final Companion b = new Companion();

    /** box-impl */
    public static FontStyle c(int value) {
        return new FontStyle(Shim.call("androidx.compose.ui.text.font.FontStyle", "box-impl", value));
    }

    /** constructor-impl */
    public static int d(int value) {
        return (Integer) Shim.call("androidx.compose.ui.text.font.FontStyle", "constructor-impl", value);
    }

    public static final class Companion {
        private Companion() {
        }

        /** getItalic */
        public int a() {
            return (Integer) Shim.callOn(androidx.compose.ui.text.font.FontStyle.Companion, "getItalic");
        }

        /** getNormal */
        public int b() {
            return (Integer) Shim.callOn(androidx.compose.ui.text.font.FontStyle.Companion, "getNormal");
        }
    }
}
