// Stands in for androidx.compose.foundation.layout.RowKt under its minified name u.X_2.
package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import composeshim.Shim;

public final class X_2 {
    private X_2() {
    }

    /** rowMeasurePolicy */
    public static m0.C_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return m0.C_2.of(RowKt.rowMeasurePolicy((Arrangement.Horizontal) Shim.out(arrangement),
                (Alignment.Vertical) Shim.out(alignment), Shim.c(composer), changed));
    }
}
