// Stands in for androidx.compose.material.ripple.RippleThemeKt under its minified name G.p_2.
package G;

import androidx.compose.material.ripple.RippleThemeKt;

public final class p_2 {
    private p_2() {
    }

    /** getLocalRippleTheme */
    public static I.g0_2 d() {
        return new I.g0_2(RippleThemeKt.getLocalRippleTheme());
    }
}
