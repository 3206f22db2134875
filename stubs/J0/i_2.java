// Stands in for androidx.constraintlayout.compose.ConstraintLayoutBaseScope under its minified name J0.i_2: the
// barrier the decompiled inline ConstraintLayout makes on its scope (J0.l_2); c_2 wraps the real vertical anchor.
package J0;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.LayoutReference;
import composeshim.Shim;

public final class i_2 {
    private i_2() {
    }

    /** createEndBarrier$default(elements, margin) */
    public static c_2 d(l_2 scope, x_2[] elements, float margin, int mask, Object marker) {
        LayoutReference[] refs = new LayoutReference[elements.length];
        for (int i = 0; i < elements.length; i++) {
            refs[i] = (LayoutReference) elements[i].real();
        }
        return new c_2((ConstraintLayoutBaseScope.VerticalAnchor) Shim.call("androidx.constraintlayout.compose.ConstraintLayoutBaseScope",
                "createEndBarrier-*$default", scope.s(), refs, margin, mask, marker));
    }

    /** ConstraintLayoutBaseScope.VerticalAnchor */
    public static final class c_2 extends composeshim.Wrapper {
        public c_2(ConstraintLayoutBaseScope.VerticalAnchor real) {
            super(real);
        }

        /** getReference */
        public x_2 c() {
            return new x_2(((ConstraintLayoutBaseScope.VerticalAnchor) real).getReference());
        }
    }
}
