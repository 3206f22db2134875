// Stands in for androidx.constraintlayout.compose.ConstraintSetForInlineDsl under its minified name J0.o_2: wraps
// the real constraint set made for a decompiled inline ConstraintLayout.
package J0;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

public final class o_2 extends composeshim.Wrapper {
    public o_2(l_2 scope) {
        super(new ConstraintSetForInlineDsl(scope.s()));
    }

    /** setKnownDirty */
    public void j(boolean dirty) {
        ((ConstraintSetForInlineDsl) real).setKnownDirty(dirty);
    }
}
