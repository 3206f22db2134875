// Stands in for androidx.compose.ui.text.font.SystemFontFamily under its minified name z0.q_2: wraps the real one.
package z0;

public class q_2 extends h_2 {
    public q_2(Object real) {
        super(real);
    }
}
