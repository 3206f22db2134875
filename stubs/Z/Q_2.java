// Stands in for androidx.compose.ui.graphics.OutlineKt under its minified name Z.Q_2.
package Z;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.Path;

public final class Q_2 {
    private Q_2() {
    }

    /** addOutline(path, outline) */
    public static void b(U_2 path, P_2 outline) {
        OutlineKt.addOutline((Path) path.real(), (Outline) outline.real());
    }
}
