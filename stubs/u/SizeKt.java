// Stands in for androidx.compose.foundation.layout.SizeKt under the minified package u (real simple name,
// minified members): hands on to u.a0_2.
package u;

import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class SizeKt {
    private SizeKt() {
    }

    /** fillMaxSize$default (the callers of this class fill a whole box or screen with it) */
    public static U.g_2 l(Modifier modifier, float fraction, int mask, Object marker) {
        return a0_2.l(modifier, fraction, mask, marker);
    }

    /** fillMaxWidth$default (the callers of this class fill a row's or a divider's width with it) */
    public static U.g_2 n(Modifier modifier, float fraction, int mask, Object marker) {
        return a0_2.n(modifier, fraction, mask, marker);
    }

    /** height */
    public static U.g_2 o(Modifier modifier, float height) {
        return a0_2.o(modifier, height);
    }

    /** size */
    public static U.g_2 q(Modifier modifier, float size) {
        return a0_2.q(modifier, size);
    }

    /** sizeIn$default(minWidth, minHeight, maxWidth, maxHeight) */
    public static U.g_2 t(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask,
            Object marker) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.foundation.layout.SizeKt", "sizeIn-*$default",
                Shim.out(modifier), minWidth, minHeight, maxWidth, maxHeight, mask, marker));
    }

    /** wrapContentWidth$default */
    public static U.g_2 C(Modifier modifier, androidx.compose.ui.Alignment.Horizontal align, boolean unbounded, int mask,
            Object marker) {
        return a0_2.C(modifier, align, unbounded, mask, marker);
    }

    /** width */
    public static U.g_2 u(Modifier modifier, float width) {
        return a0_2.u(modifier, width);
    }
}
