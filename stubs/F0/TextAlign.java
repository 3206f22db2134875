// Stands in for androidx.compose.ui.text.style.TextAlign under the minified package F0 (real simple name,
// minified members): hands on to F0.i_2; b is the companion.
package F0;

public final class TextAlign {
    private TextAlign() {
    }

    /** TextAlign.Companion */
    public static final i_2.a_2 b = i_2.b;

    /** box-impl */
    public static i_2 g(int value) {
        return i_2.g(value);
    }
}
