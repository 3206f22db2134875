// Stands in for androidx.compose.foundation.layout.ColumnKt under the minified package u (real simple name,
// minified members): hands on to u.n_2.
package u;

public final class ColumnKt {
    private ColumnKt() {
    }

    /** columnMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, Object composer, int changed) {
        return m0.C_2.real(n_2.a(arrangement, alignment, composer, changed));
    }
}
