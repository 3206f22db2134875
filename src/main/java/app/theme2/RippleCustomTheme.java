/*
 * Supplies one shared RippleTheme: its color comes from r0.b_2.a with one of two int arguments,
 * picked by q.o_2.a, and its alpha is fixed. Each method's body sits between a keyed composer.e
 * call and composer.L, and its tracing calls run only when ComposerKt.M returns true.
 */
package app.theme2;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class RippleCustomTheme implements RippleTheme {
    public static final RippleCustomTheme INSTANCE = new RippleCustomTheme();

    private RippleCustomTheme() {
    }

    @Override
    public long defaultColor(Composer composer, int i) {
        long color;
        composer.e(-1393823840);
        if (ComposerKt.M()) {
            ComposerKt.traceEventStart(-1393823840, i, -1, "com.oracle.openair.android.ui.composable.theme.RippleCustomTheme.defaultColor (OpenAirTheme.kt:160)");
        }
        // Each branch makes its own composer.e call with a distinct key, and the single composer.L
        // after the if-else pairs with whichever branch ran.
        if (q.o_2.a(composer, 0)) {
            composer.e(1317225130);
            color = r0.b_2.a(2131099783, composer, 6);
        } else {
            composer.e(1317225092);
            color = r0.b_2.a(2131099676, composer, 6);
        }
        composer.L();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.L();
        return color;
    }

    @Override
    public RippleAlpha rippleAlpha(Composer composer, int i) {
        composer.e(3751291);
        if (ComposerKt.M()) {
            ComposerKt.traceEventStart(3751291, i, -1, "com.oracle.openair.android.ui.composable.theme.RippleCustomTheme.rippleAlpha (OpenAirTheme.kt:163)");
        }
        // All four alpha values are 0.6, so every ripple state gets the same alpha whatever color
        // defaultColor picks.
        RippleAlpha rippleAlpha = new RippleAlpha(0.6f, 0.6f, 0.6f, 0.6f);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.L();
        return rippleAlpha;
    }
}
