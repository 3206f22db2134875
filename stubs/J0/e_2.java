// Stands in for androidx.constraintlayout.compose.ConstrainScope under its minified name J0.e_2: wraps the real
// scope the library passes to a constrainAs block. Its edges, as the widgets' and time picker's blocks use them: i/g the
// start and end (J0.D_2), j/e the top and bottom (J0.v_2).
package J0;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import composeshim.Shim;

public final class e_2 extends composeshim.Wrapper {
    public e_2(ConstrainScope real) {
        super(real);
    }

    private ConstrainScope s() {
        return (ConstrainScope) real;
    }

    /** getParent */
    public f_2 h() {
        return new f_2(s().getParent());
    }

    /** getStart */
    public D_2 i() {
        return Shim.proxy(D_2.class, s().getStart());
    }

    /** getEnd */
    public D_2 g() {
        return Shim.proxy(D_2.class, s().getEnd());
    }

    /** getTop */
    public v_2 j() {
        return Shim.proxy(v_2.class, s().getTop());
    }

    /** getBottom */
    public v_2 e() {
        return Shim.proxy(v_2.class, s().getBottom());
    }

    /** setWidth */
    public void q(Dimension width) {
        s().setWidth(width);
    }

    /** setHeight */
    public void o(Dimension height) {
        s().setHeight(height);
    }

    /** setHorizontalBias */
    public void p(float bias) {
        s().setHorizontalBias(bias);
    }

    /** centerHorizontallyTo$default */
    public static void b(e_2 scope, f_2 other, float bias, int mask, Object marker) {
        Shim.call("androidx.constraintlayout.compose.ConstrainScope", "centerHorizontallyTo$default", scope.s(), (androidx.constraintlayout.compose.ConstrainedLayoutReference) other.real(), bias, mask, marker);
    }

    /** centerVerticallyTo$default */
    public static void d(e_2 scope, f_2 other, float bias, int mask, Object marker) {
        Shim.call("androidx.constraintlayout.compose.ConstrainScope", "centerVerticallyTo$default", scope.s(), (androidx.constraintlayout.compose.ConstrainedLayoutReference) other.real(), bias, mask, marker);
    }
}
