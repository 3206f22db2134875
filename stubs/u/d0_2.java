// Stands in for androidx.compose.foundation.layout.SpacerKt under its minified name u.d0_2.
package u;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class d0_2 {
    private d0_2() {
    }

    /** Spacer */
    public static void a(Modifier modifier, Object composer, int changed) {
        SpacerKt.Spacer((Modifier) Shim.out(modifier), Shim.c(composer), changed);
    }
}
