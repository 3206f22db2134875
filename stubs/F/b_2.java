// Stands in for androidx.compose.material.icons.filled.KeyboardArrowRightKt under its minified name F.b_2 (the icon of
// the navigate-to-input-method-picker button).
package F;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    private b_2() {
    }

    /** getKeyboardArrowRight */
    public static ImageVector a(Icons.Filled filled) {
        return androidx.compose.material.icons.filled.KeyboardArrowRightKt.getKeyboardArrowRight(filled);
    }
}
