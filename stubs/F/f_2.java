// Stands in for androidx.compose.material.icons.filled.EditKt under its minified name F.f_2 (the icon of
// the drawer header's edit button).
package F;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 {
    private f_2() {
    }

    /** getEdit */
    public static ImageVector a(Icons.Filled filled) {
        return androidx.compose.material.icons.filled.EditKt.getEdit(filled);
    }
}
