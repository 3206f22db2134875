// Stands in for androidx.compose.foundation.layout.PaddingKt under the minified package u (real simple name,
// minified members): hands on to u.N_2.
package u;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(all) */
    public static U.g_2 i(Modifier modifier, float all) {
        return N_2.i(modifier, all);
    }

    /** padding(horizontal, vertical) */
    public static U.g_2 j(Modifier modifier, float horizontal, float vertical) {
        return N_2.j(modifier, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical) */
    public static U.g_2 k(Modifier modifier, float horizontal, float vertical, int mask, Object marker) {
        return N_2.k(modifier, horizontal, vertical, mask, marker);
    }

    /** padding$default(start, top, end, bottom) */
    public static U.g_2 m(Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return N_2.m(modifier, start, top, end, bottom, mask, marker);
    }
}
