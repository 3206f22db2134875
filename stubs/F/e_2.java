// Stands in for androidx.compose.material.icons.filled.CloseKt under its minified name F.e_2 (the icon of
// the drawer header's close button).
package F;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class e_2 {
    private e_2() {
    }

    /** getClose */
    public static ImageVector a(Icons.Filled filled) {
        return androidx.compose.material.icons.filled.CloseKt.getClose(filled);
    }
}
