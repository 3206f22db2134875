// Stands in for androidx.compose.material3.ColorSchemeKt under its minified name androidx.compose.material3.q_2.
package androidx.compose.material3;

import composeshim.Shim;

public final class q_2 {
    private q_2() {
    }

    /** contentColorFor(backgroundColor) */
    public static long b(long backgroundColor, Object composer, int changed) {
        return (Long) Shim.call("androidx.compose.material3.ColorSchemeKt", "contentColorFor-ek8zF_U", backgroundColor, Shim.c(composer), changed);
    }
}
