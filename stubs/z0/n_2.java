// Stands in for androidx.compose.ui.text.font.FontStyle under its minified name z0.n_2: wraps the real FontStyle (boxed).
package z0;

public class n_2 extends composeshim.Wrapper {
    public n_2(Object real) {
        super(real);
    }
}
