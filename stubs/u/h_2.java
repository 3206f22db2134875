// Stands in for androidx.compose.foundation.layout.BoxKt under its minified name u.h_2.
package u;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import composeshim.Shim;

public final class h_2 {
    private h_2() {
    }

    /** rememberBoxMeasurePolicy */
    public static m0.C_2 h(Alignment alignment, boolean propagateMinConstraints, Object composer, int changed) {
        return m0.C_2.of(BoxKt.rememberBoxMeasurePolicy((Alignment) Shim.out(alignment), propagateMinConstraints,
                Shim.c(composer), changed));
    }

    /** Box(modifier) */
    public static void a(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        BoxKt.Box((androidx.compose.ui.Modifier) Shim.out(modifier), Shim.c(composer), changed);
    }
}
