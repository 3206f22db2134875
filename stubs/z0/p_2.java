// Stands in for androidx.compose.ui.text.font.FontWeight under its minified name z0.p_2: wraps the real FontWeight;
// n is the companion with its weights.
package z0;

import androidx.compose.ui.text.font.FontWeight;

public final class p_2 extends composeshim.Wrapper {
    public p_2(Object real) {
        super(real);
    }

    /** FontWeight.Companion */
    public static final a_2 n = new a_2();

    /**
     * It has just four weights; the real Companion also has Thin, Light, ExtraBold, Black and W100
     * to W900.
     */
    public static final class a_2 {
        /** getBold */
        public p_2 a() {
            return new p_2(FontWeight.Companion.getBold());
        }

        /** getMedium */
        public p_2 c() {
            return new p_2(FontWeight.Companion.getMedium());
        }

        /** getNormal */
        public p_2 d() {
            return new p_2(FontWeight.Companion.getNormal());
        }

        /** getSemiBold */
        public p_2 e() {
            return new p_2(FontWeight.Companion.getSemiBold());
        }
    }
}
