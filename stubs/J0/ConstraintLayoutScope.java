// Stands in for androidx.constraintlayout.compose.ConstraintLayoutScope under the minified package J0 (real simple
// name, minified members): wraps a real scope (the decompiled inline ConstraintLayout creates it), as J0.l_2 does,
// with the real references and anchors its callers type.
package J0;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

public final class ConstraintLayoutScope extends composeshim.Wrapper {
    public ConstraintLayoutScope() {
        super(new androidx.constraintlayout.compose.ConstraintLayoutScope());
    }

    private androidx.constraintlayout.compose.ConstraintLayoutScope s() {
        return (androidx.constraintlayout.compose.ConstraintLayoutScope) real;
    }

    /** getHelpersHashCode */
    public int h() {
        return s().getHelpersHashCode();
    }

    /** reset */
    public void i() {
        s().reset();
    }

    /** createRefs */
    public ConstrainedLayoutReferences m() {
        return new ConstrainedLayoutReferences(s().createRefs());
    }

    /** createGuidelineFromStart(fraction) */
    public ConstraintLayoutBaseScope.VerticalAnchor f(float fraction) {
        return s().createGuidelineFromStart(fraction);
    }

    /** constrainAs(modifier, ref, block) */
    public U.g_2 k(androidx.compose.ui.Modifier modifier, ConstrainedLayoutReference ref, Object block) {
        kotlin.jvm.functions.Function1<? super androidx.constraintlayout.compose.ConstrainScope, kotlin.Unit> fn = composeshim.Shim.fn(block);
        return U.g_2.of(s().constrainAs((androidx.compose.ui.Modifier) composeshim.Shim.out(modifier), ref, fn));
    }

    /** ConstraintLayoutScope.ConstrainedLayoutReferences: component1, component2 */
    public static final class ConstrainedLayoutReferences {
        /**
         * Only component1 and component2 can be reached through this wrapper, while the real
         * ConstrainedLayoutReferences has further componentN accessors, so a block that
         * destructures more references cannot use it.
         */
        private final androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs;

        ConstrainedLayoutReferences(androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs) {
            this.refs = refs;
        }

        public ConstrainedLayoutReference a() {
            return refs.component1();
        }

        public ConstrainedLayoutReference b() {
            return refs.component2();
        }
    }
}
