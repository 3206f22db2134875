// Stands in for androidx.constraintlayout.compose.ConstraintLayoutScope under its minified name J0.l_2: wraps a
// real scope (the decompiled inline ConstraintLayout creates it).
package J0;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class l_2 extends composeshim.Wrapper {
    public l_2() {
        super(new ConstraintLayoutScope());
    }

    ConstraintLayoutScope s() {
        return (ConstraintLayoutScope) real;
    }

    /** getHelpersHashCode */
    public int h() {
        return s().getHelpersHashCode();
    }

    /** reset */
    public void i() {
        s().reset();
    }

    /** createGuidelineFromStart(offset) */
    public i_2.c_2 e(float offset) {
        return new i_2.c_2((androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor)
                composeshim.Shim.callOn(s(), "createGuidelineFromStart-0680j_4", offset));
    }

    /** createRefs */
    public b_2 m() {
        return new b_2(s().createRefs());
    }

    /** constrainAs(modifier, ref, block) */
    public U.g_2 k(androidx.compose.ui.Modifier modifier, f_2 ref, Object block) {
        kotlin.jvm.functions.Function1<? super androidx.constraintlayout.compose.ConstrainScope, kotlin.Unit> fn = composeshim.Shim.fn(block);
        return U.g_2.of(s().constrainAs((androidx.compose.ui.Modifier) composeshim.Shim.out(modifier),
                (ConstrainedLayoutReference) ref.real(), fn));
    }

    /** ConstraintLayoutScope.ConstrainedLayoutReferences: component1..n */
    public static final class b_2 {
        /**
         * Only component1 to component7 can be reached here, each wrapped in a new f_2, while the
         * real ConstrainedLayoutReferences has further componentN accessors that this wrapper does
         * not pass on.
         */
        private final ConstraintLayoutScope.ConstrainedLayoutReferences refs;

        b_2(ConstraintLayoutScope.ConstrainedLayoutReferences refs) {
            this.refs = refs;
        }

        public f_2 a() {
            return new f_2(refs.component1());
        }

        public f_2 b() {
            return new f_2(refs.component2());
        }

        public f_2 c() {
            return new f_2(refs.component3());
        }

        public f_2 d() {
            return new f_2(refs.component4());
        }

        public f_2 e() {
            return new f_2(refs.component5());
        }

        public f_2 f() {
            return new f_2(refs.component6());
        }

        public f_2 g() {
            return new f_2(refs.component7());
        }
    }
}
