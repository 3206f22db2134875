// Stands in for androidx.compose.ui.text.font.FontWeight under the minified package z0 (real simple name, minified
// members): wraps the real FontWeight; n is the companion with its weights (letters as in z0.p_2).
package z0;

public final class FontWeight extends composeshim.Wrapper {
    public FontWeight(int weight) {
        super(new androidx.compose.ui.text.font.FontWeight(weight));
    }

    private FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }

    /** FontWeight.Companion */
    public static final Companion n = new Companion();

    /**
     * This Companion has only getNormal and getSemiBold, whereas the real one also has the other
     * weights, such as Bold and Medium.
     */
    public static final class Companion {
        private Companion() {
        }

        /** getNormal */
        public FontWeight d() {
            return new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getNormal());
        }

        /** getSemiBold */
        public FontWeight e() {
            return new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
        }
    }
}
