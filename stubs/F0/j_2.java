// Stands in for androidx.compose.ui.text.style.TextDecoration under its minified name F0.j_2: wraps the real TextDecoration.
package F0;

public class j_2 extends composeshim.Wrapper {
    public j_2(Object real) {
        super(real);
    }
}
