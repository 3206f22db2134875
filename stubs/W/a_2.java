// Stands in for androidx.compose.ui.draw.AlphaKt under its minified name W.a_2.
package W;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import composeshim.Shim;

public final class a_2 {
    private a_2() {
    }

    /** alpha(alpha) */
    public static U.g_2 a(Modifier modifier, float alpha) {
        return U.g_2.of(AlphaKt.alpha((Modifier) Shim.out(modifier), alpha));
    }
}
