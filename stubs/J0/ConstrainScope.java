// Stands in for androidx.constraintlayout.compose.ConstrainScope under the minified package J0 (real simple name,
// minified members): the type of J0.e_2, the wrapper of the real scope a constrainAs block gets.
package J0;

public abstract class ConstrainScope extends composeshim.Wrapper {
    protected ConstrainScope(Object real) {
        super(real);
    }

    /** getParent */
    public abstract f_2 h();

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
}
