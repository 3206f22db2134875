// Stands in for androidx.compose.material.icons.filled.KeyboardArrowDownKt under its minified name F.c_2 (the icon of
// the drawer section arrow (rotated when open)).
package F;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    private c_2() {
    }

    /** getKeyboardArrowDown */
    public static ImageVector a(Icons.Filled filled) {
        return androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(filled);
    }
}
