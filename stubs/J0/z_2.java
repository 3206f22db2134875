// Stands in for androidx.constraintlayout.compose.Measurer under its minified name J0.z_2: wraps the real measurer
// of a decompiled inline ConstraintLayout.
package J0;

import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.Measurer;
import composeshim.Shim;

public final class z_2 extends composeshim.Wrapper {
    public z_2(androidx.compose.ui.unit.Density density) {
        super(new Measurer((androidx.compose.ui.unit.Density) Shim.out(density)));
    }

    /** performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel) */
    public long i(long constraints, androidx.compose.ui.unit.LayoutDirection layoutDirection, o_2 constraintSet,
            java.util.List measurables, int optimizationLevel) {
        return (Long) Shim.callOn(real, "performMeasure", constraints, layoutDirection, (ConstraintSet) constraintSet.real(),
                m0.B_2.real(measurables), optimizationLevel);
    }

    /** performLayout(placementScope, measurables) */
    public void h(Object placementScope, java.util.List measurables) {
        ((Measurer) real).performLayout((androidx.compose.ui.layout.Placeable.PlacementScope) Shim.out(placementScope),
                m0.B_2.real(measurables));
    }
}
