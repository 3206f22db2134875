// Stands in for androidx.compose.ui.graphics.Color under the minified package Z (real simple name, minified
// members): hands on to Z.D_2; b is the companion.
package Z;

public final class Color {
    private Color() {
    }

    /** Color.Companion */
    public static final D_2.a_2 b = D_2.b;
}
