// Stands in for androidx.compose.foundation.BorderStrokeKt under its minified name q.i_2.
package q;

import androidx.compose.foundation.BorderStroke;
import composeshim.Shim;

public final class i_2 {
    private i_2() {
    }

    /** BorderStroke(width, color) */
    public static h_2 a(float width, long color) {
        return new h_2((BorderStroke) Shim.call("androidx.compose.foundation.BorderStrokeKt", "BorderStroke-cXLIe8U", width,
                color));
    }
}
