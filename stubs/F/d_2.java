// Stands in for androidx.compose.material.icons.filled.KeyboardArrowUpKt under its minified name F.d_2 (the icon of
// the drawer header's collapse button).
package F;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class d_2 {
    private d_2() {
    }

    /** getKeyboardArrowUp */
    public static ImageVector a(Icons.Filled filled) {
        return androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(filled);
    }
}
