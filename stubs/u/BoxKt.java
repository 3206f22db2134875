// Stands in for androidx.compose.foundation.layout.BoxKt under the minified package u (real simple name, minified
// members): hands on to u.h_2 (the real MeasurePolicy, as its callers type it).
package u;

import androidx.compose.ui.Alignment;

public final class BoxKt {
    private BoxKt() {
    }

    /** rememberBoxMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy h(Alignment alignment, boolean propagateMinConstraints,
            Object composer, int changed) {
        return m0.C_2.real(h_2.h(alignment, propagateMinConstraints, composer, changed));
    }
}
