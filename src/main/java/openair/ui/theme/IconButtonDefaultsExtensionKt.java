/*
 * Two functions build icon-button color sets from the receiver G_2 through defaults.c, which takes
 * four color values in fixed order. The first picks the second and fourth from resources in one of
 * two branches chosen by o_2.a(composer, 0). The second reads three values from the N_2.a lookup
 * and takes only its third from a branch. Each function keeps composer.e and composer.L paired on
 * every path and guards m_2.X and m_2.W behind m_2.M().
 */
package openair.ui.theme;

import I.k_2;
import I.m_2;

import androidx.compose.material3.F_2;
import androidx.compose.material3.G_2;
import androidx.compose.material3.N_2;

import com.oracle.openair.android.R;

import q.o_2;

import y6.n_2;

public final class IconButtonDefaultsExtensionKt {
    public static final F_2 getDefaultIconButtonColors(G_2 defaults, k_2 composer, int i) {
        n_2.k(defaults, "<this>");
        composer.e(70702263);
        if (m_2.M()) {
            m_2.X(70702263, i, -1, "com.oracle.openair.android.ui.composable.extensions.getDefaultIconButtonColors (IconButtonDefaultsExtension.kt:12)");
        }
        F_2 colors;
        // Colors differ between the dark and the light system theme.
        if (o_2.a(composer, 0)) {
            composer.e(802799779);
            long contentColor = r0.b_2.a(R.color.brand_bg, composer, 6);
            long containerColor = N_2.a.a(composer, N_2.b).c();
            long disabledContentColor = r0.b_2.a(R.color.set1_color19, composer, 6);
            // As in the button function, G_2.b << 12 is or-ed with (i << 12) & 0xe000, keeping
            // bits 1 to 3 of i; for example i = 6 gives 0x6000.
            colors = defaults.c(containerColor, contentColor, r0.b_2.a(R.color.color25, composer, 6), disabledContentColor, composer, G_2.b << 12 | i << 12 & 0xe000, 0);
            composer.L();
        } else {
            composer.e(802800101);
            long contentColor = r0.b_2.a(R.color.set1_color19, composer, 6);
            long containerColor = N_2.a.a(composer, N_2.b).c();
            long disabledContentColor = r0.b_2.a(R.color.set3_color12, composer, 6);
            colors = defaults.c(containerColor, contentColor, r0.b_2.a(R.color.color25, composer, 6), disabledContentColor, composer, G_2.b << 12 | i << 12 & 0xe000, 0);
            composer.L();
        }
        if (m_2.M()) {
            m_2.W();
        }
        composer.L();
        return colors;
    }

    public static final F_2 getDefaultIconButtonColorsOnSurface(G_2 defaults, k_2 composer, int i) {
        n_2.k(defaults, "<this>");
        composer.e(1616089651);
        if (m_2.M()) {
            m_2.X(1616089651, i, -1, "com.oracle.openair.android.ui.composable.extensions.getDefaultIconButtonColorsOnSurface (IconButtonDefaultsExtension.kt:29)");
        }
        // N_2.a and N_2.b are read once into locals and reused for the three lookups below.
        N_2 theme = N_2.a;
        int stable = N_2.b;
        long contentColor = theme.a(composer, stable).c();
        long containerColor = theme.a(composer, stable).r();
        // The second and fourth arguments to defaults.c both come from c(), each on its own
        // lookup.
        long disabledContentColor = theme.a(composer, stable).c();
        long disabledContainerColor;
        // Only this value depends on the branch, and it becomes the third argument to defaults.c,
        // the slot where getDefaultIconButtonColors always passes color25.
        if (o_2.a(composer, 0)) {
            composer.e(-382899884);
            disabledContainerColor = r0.b_2.a(R.color.set1_color19, composer, 6);
            composer.L();
        } else {
            composer.e(-382899835);
            disabledContainerColor = r0.b_2.a(R.color.set3_color12, composer, 6);
            composer.L();
        }
        F_2 colors = defaults.c(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, G_2.b << 12 | i << 12 & 0xe000, 0);
        if (m_2.M()) {
            m_2.W();
        }
        composer.L();
        return colors;
    }
}
