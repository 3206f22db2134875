// Stands in for androidx.constraintlayout.compose.Measurer under the minified package J0 (real simple name,
// minified members): the real measurer, with performMeasure (hashed JVM name) and performLayout as i and h.
package J0;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.ConstraintSet;
import composeshim.Shim;

public class Measurer extends androidx.constraintlayout.compose.Measurer {
    public Measurer(Density density) {
        super((Density) Shim.out(density));
    }

    /** performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel) */
    public long i(long constraints, LayoutDirection layoutDirection, ConstraintSet constraintSet,
            java.util.List measurables, int optimizationLevel) {
        return (Long) Shim.callOn(this, "performMeasure", constraints, layoutDirection, Shim.out(constraintSet),
                m0.B_2.real(measurables), optimizationLevel);
    }

    /** performLayout(placementScope, measurables) */
    public void h(Placeable.PlacementScope placementScope, java.util.List measurables) {
        performLayout((Placeable.PlacementScope) Shim.out(placementScope), m0.B_2.real(measurables));
    }
}
