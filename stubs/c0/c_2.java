// Stands in for androidx.compose.ui.graphics.painter.Painter under its minified name c0.c_2: wraps the real painter.
package c0;

public class c_2 extends composeshim.Wrapper {
    public c_2(androidx.compose.ui.graphics.painter.Painter real) {
        super(real);
    }
}
