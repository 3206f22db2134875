// Stands in for androidx.compose.ui.text.style.TextAlign under its minified name F0.i_2: wraps the real TextAlign (boxed).
package F0;

public class i_2 extends composeshim.Wrapper {
    public i_2(Object real) {
        super(real);
    }
}
