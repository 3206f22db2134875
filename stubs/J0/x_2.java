// Stands in for androidx.constraintlayout.compose.LayoutReference under its minified name J0.x_2: wraps the real
// reference (J0.f_2, the constrained reference, is one).
package J0;

import androidx.constraintlayout.compose.LayoutReference;

public class x_2 extends composeshim.Wrapper {
    public x_2(LayoutReference real) {
        super(real);
    }
}
