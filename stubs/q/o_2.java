// Stands in for androidx.compose.foundation.DarkThemeKt under its minified name q.o_2.
package q;

import androidx.compose.foundation.DarkThemeKt;

public final class o_2 {
    private o_2() {
    }

    /** isSystemInDarkTheme */
    public static boolean a(Object composer, int changed) {
        return DarkThemeKt.isSystemInDarkTheme(composeshim.Shim.c(composer), changed);
    }
}
