// Stands in for androidx.compose.ui.text.style.BaselineShift under its minified name F0.a_2: wraps the real BaselineShift (boxed).
package F0;

public final class a_2 extends composeshim.Wrapper {
    public a_2(Object real) {
        super(real);
    }

    /** constructor-impl */
    public static float c(float multiplier) {
        return (Float) composeshim.Shim.call("androidx.compose.ui.text.style.BaselineShift", "constructor-impl", multiplier);
    }

    /** box-impl */
    public static a_2 b(float multiplier) {
        return new a_2(composeshim.Shim.call("androidx.compose.ui.text.style.BaselineShift", "box-impl", multiplier));
    }
}
