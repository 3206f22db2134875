// Stands in for androidx.compose.foundation.layout.ColumnKt under its minified name u.n_2.
package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import composeshim.Shim;

public final class n_2 {
    private n_2() {
    }

    /** columnMeasurePolicy */
    public static m0.C_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return m0.C_2.of(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Shim.out(arrangement),
                (Alignment.Horizontal) Shim.out(alignment), Shim.c(composer), changed));
    }
}
