// Stands in for androidx.compose.foundation.layout.PaddingKt under its minified name u.N_2.
package u;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class N_2 {
    private N_2() {
    }

    private static final String K = "androidx.compose.foundation.layout.PaddingKt";

    /** PaddingValues(start, top, end, bottom) */
    public static PaddingValues e(float start, float top, float end, float bottom) {
        return (PaddingValues) Shim.call(K, "PaddingValues-a9UjIt4", start, top, end, bottom);
    }

    /** PaddingValues$default(start, top, end, bottom) */
    public static P_2 e(float start, float top, float end, float bottom, int mask, Object marker) {
        return P_2.of((PaddingValues) Shim.call(K, "PaddingValues-a9UjIt4$default", start, top, end, bottom, mask, marker));
    }

    /** padding(PaddingValues) */
    public static U.g_2 h(Modifier modifier, PaddingValues padding) {
        return U.g_2.of(androidx.compose.foundation.layout.PaddingKt.padding((Modifier) Shim.out(modifier), padding));
    }

    /** padding(all) */
    public static U.g_2 i(Modifier modifier, float all) {
        return U.g_2.of((Modifier) Shim.call(K, "padding-3ABfNKs", Shim.out(modifier), all));
    }

    /** padding(horizontal, vertical) */
    public static U.g_2 j(Modifier modifier, float horizontal, float vertical) {
        return U.g_2.of((Modifier) Shim.call(K, "padding-VpY3zN4", Shim.out(modifier), horizontal, vertical));
    }

    /** padding$default(horizontal, vertical) */
    public static U.g_2 k(Modifier modifier, float horizontal, float vertical, int mask, Object marker) {
        return U.g_2.of((Modifier) Shim.call(K, "padding-VpY3zN4$default", Shim.out(modifier), horizontal, vertical, mask, marker));
    }

    /** padding(start, top, end, bottom) */
    public static U.g_2 l(Modifier modifier, float start, float top, float end, float bottom) {
        return U.g_2.of((Modifier) Shim.call(K, "padding-qDBjuR0", Shim.out(modifier), start, top, end, bottom));
    }

    /** padding$default(start, top, end, bottom) */
    public static U.g_2 m(Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return U.g_2.of((Modifier) Shim.call(K, "padding-qDBjuR0$default", Shim.out(modifier), start, top, end, bottom, mask, marker));
    }
}
