// Stands in for androidx.constraintlayout.compose.ConstrainScope under the minified package J0 (real simple name,
// minified members) as the blocks of the package unnamed (the input-mode time picker) type it. Their letters are
// another build's: i/g the top and bottom, j/e the start and end, and the parent's d/c its top and bottom (J0.e_2,
// the widgets' and time picker's scope, reads them the other way round).
package J0;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

public abstract class ConstrainScope extends composeshim.Wrapper {
    protected ConstrainScope(Object real) {
        super(real);
    }

    /** getParent */
    public abstract Parent h();

    /** getTop */
    public abstract D_2 i();

    /** getBottom */
    public abstract D_2 g();

    /** getStart */
    public abstract v_2 j();

    /** getEnd */
    public abstract v_2 e();

    /** setWidth */
    public abstract void q(androidx.constraintlayout.compose.Dimension width);

    /** The parent's reference with these blocks' letters. */
    public static final class Parent extends x_2 {
        public Parent(ConstrainedLayoutReference real) {
            super(real);
        }

        private ConstrainedLayoutReference r() {
            return (ConstrainedLayoutReference) real;
        }

        /** getTop */
        public ConstraintLayoutBaseScope.HorizontalAnchor d() {
            return r().getTop();
        }

        /** getBottom */
        public ConstraintLayoutBaseScope.HorizontalAnchor c() {
            return r().getBottom();
        }

        /** getStart */
        public ConstraintLayoutBaseScope.VerticalAnchor e() {
            return r().getStart();
        }

        /** getEnd */
        public ConstraintLayoutBaseScope.VerticalAnchor b() {
            return r().getEnd();
        }
    }
}
