// Stands in for androidx.compose.foundation.ClickableKt under the minified package q (real simple name, minified
// members).
package q;

import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable$default(enabled, onClickLabel, role, onClick) */
    public static U.g_2 e(Modifier modifier, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.foundation.ClickableKt", "clickable-XHw0xAI$default",
                Shim.out(modifier), enabled, onClickLabel, Shim.out(role), Shim.fn(onClick), mask, marker));
    }
}
