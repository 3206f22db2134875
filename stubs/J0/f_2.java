// Stands in for androidx.constraintlayout.compose.ConstrainedLayoutReference under its minified name J0.f_2: wraps
// the real reference.
package J0;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

public final class f_2 extends x_2 {
    public f_2(ConstrainedLayoutReference real) {
        super(real);
    }

    private ConstrainedLayoutReference r() {
        return (ConstrainedLayoutReference) real;
    }

    /** getStart */
    public ConstraintLayoutBaseScope.VerticalAnchor d() {
        return r().getStart();
    }

    /** getEnd */
    public ConstraintLayoutBaseScope.VerticalAnchor c() {
        return r().getEnd();
    }

    /** getTop */
    public ConstraintLayoutBaseScope.HorizontalAnchor e() {
        return r().getTop();
    }

    /** getBottom */
    public ConstraintLayoutBaseScope.HorizontalAnchor b() {
        return r().getBottom();
    }
}
