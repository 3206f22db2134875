// Stands in for androidx.compose.ui.text.style.TextAlign under its minified name F0.i_2: wraps the real TextAlign (boxed).
package F0;

public class i_2 extends composeshim.Wrapper {
    public i_2(Object real) {
        super(real);
    }

    /** TextAlign.Companion */
    public static final a_2 b = new a_2();

    /** box-impl */
    public static i_2 g(int value) {
        return new i_2(composeshim.Shim.call("androidx.compose.ui.text.style.TextAlign", "box-impl", value));
    }

    /** TextAlign.Companion */
    public static final class a_2 {
        /** getCenter */
        public int a() {
            return (Integer) composeshim.Shim.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getCenter");
        }
    }
}
