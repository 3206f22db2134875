// Stands in for androidx.compose.ui.text.font.FontFamily under its minified name z0.h_2: wraps the real FontFamily;
// b is the companion with the system families.
package z0;

public class h_2 extends composeshim.Wrapper {
    public h_2(Object real) {
        super(real);
    }

    /** FontFamily.Companion */
    public static final a_2 b = new a_2();

    /**
     * Only getDefault is here; the real Companion also has SansSerif, Serif, Monospace and
     * Cursive.
     */
    public static final class a_2 {
        private a_2() {
        }

        /** getDefault */
        public q_2 b() {
            return new q_2(androidx.compose.ui.text.font.FontFamily.Companion.getDefault());
        }
    }
}
