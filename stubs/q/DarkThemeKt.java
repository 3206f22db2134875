// Stands in for androidx.compose.foundation.DarkThemeKt under the minified package q (real simple name, minified
// members): hands on to q.o_2.
package q;

public final class DarkThemeKt {
    private DarkThemeKt() {
    }

    /** isSystemInDarkTheme */
    public static boolean a(Object composer, int changed) {
        return o_2.a(composer, changed);
    }
}
