/*
 * Supplies the two values required by G.o_2: a color from D_2.b.e() and a G.f_2 whose four
 * components are all zero. Each method brackets its work with composer.e under its own key and a
 * closing composer.L.
 */
package app.ui.autosize;

import Z.D_2;

/**
 * Ripple theme with a transparent color and zero ripple alpha.
 */
final class NoRippleTheme implements G.o_2 {

    public NoRippleTheme() {}

    @Override
    public long b(I.k_2 composer, int changed) {
        // Key -1278760726 is specific to this method. The matching L() runs before return.
        composer.e(-1278760726);
        if (I.m_2.M()) {
            I.m_2.X(-1278760726, changed, -1, "com.oracle.openair.android.ui.composable.reusable.NoRippleTheme.defaultColor (MultiFloatingActionButton.kt:175)");
        }
        long color = D_2.b.e();
        if (I.m_2.M()) {
            I.m_2.W();
        }
        composer.L();
        return color;
    }

    @Override
    public G.f_2 a(I.k_2 composer, int changed) {
        composer.e(-291502523);
        if (I.m_2.M()) {
            I.m_2.X(-291502523, changed, -1, "com.oracle.openair.android.ui.composable.reusable.NoRippleTheme.rippleAlpha (MultiFloatingActionButton.kt:178)");
        }
        // A new instance with all four values at 0.0f is built on every call.
        G.f_2 alpha = new G.f_2(0.0f, 0.0f, 0.0f, 0.0f);
        if (I.m_2.M()) {
            I.m_2.W();
        }
        composer.L();
        return alpha;
    }
}
