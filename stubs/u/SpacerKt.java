// Stands in for androidx.compose.foundation.layout.SpacerKt under the minified package u (real simple name, minified
// members): hands on to u.d0_2.
package u;

import androidx.compose.ui.Modifier;

public final class SpacerKt {
    private SpacerKt() {
    }

    /** Spacer */
    public static void a(Modifier modifier, Object composer, int changed) {
        d0_2.a(modifier, composer, changed);
    }
}
