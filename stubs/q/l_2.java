// Stands in for androidx.compose.foundation.ClickableKt under its minified name q.l_2.
package q;

import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class l_2 {
    private l_2() {
    }

    /** clickable$default(enabled, onClickLabel, role, onClick) */
    public static U.g_2 e(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask,
            Object marker) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.foundation.ClickableKt", "clickable-XHw0xAI$default",
                Shim.out(modifier), enabled, onClickLabel, Shim.out(role), Shim.fn(onClick), mask, marker));
    }

    /** clickable$default(interactionSource, indication, enabled, onClickLabel, role, onClick) */
    public static U.g_2 c(Modifier modifier, Object interactionSource, Object indication, boolean enabled,
            String onClickLabel, Object role, Object onClick, int mask, Object marker) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.foundation.ClickableKt", "clickable-O2vRcR0$default",
                Shim.out(modifier), Shim.out(interactionSource), Shim.out(indication), enabled, onClickLabel,
                Shim.out(role), Shim.fn(onClick), mask, marker));
    }

    /** combinedClickable$default(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick) */
    public static U.g_2 i(Modifier modifier, boolean enabled, String onClickLabel, Object role, String onLongClickLabel,
            Object onLongClick, Object onDoubleClick, Object onClick, int mask, Object marker) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.foundation.ClickableKt", "combinedClickable-cJG_KMw$default",
                Shim.out(modifier), enabled, onClickLabel, Shim.out(role), onLongClickLabel, Shim.fn(onLongClick),
                Shim.fn(onDoubleClick), Shim.fn(onClick), mask, marker));
    }
}
