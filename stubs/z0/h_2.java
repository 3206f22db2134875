// Stands in for androidx.compose.ui.text.font.FontFamily under its minified name z0.h_2: wraps the real FontFamily.
package z0;

public class h_2 extends composeshim.Wrapper {
    public h_2(Object real) {
        super(real);
    }
}
