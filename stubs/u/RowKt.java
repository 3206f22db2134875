// Stands in for androidx.compose.foundation.layout.RowKt under the minified package u (real simple name, minified
// members): hands on to u.X_2 (the real MeasurePolicy, as its callers type it).
package u;

public final class RowKt {
    private RowKt() {
    }

    /** rowMeasurePolicy */
    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, Object composer, int changed) {
        return m0.C_2.real(X_2.a(arrangement, alignment, composer, changed));
    }
}
