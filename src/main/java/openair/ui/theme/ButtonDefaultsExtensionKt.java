/*
 * Builds a button color set from the receiver i_2 by passing four color values in fixed order to
 * defaults.a, in one of two branches chosen by o_2.a(composer, 0). Every path pairs an outer and a
 * branch composer.e call with matching composer.L calls, and guards m_2.X and m_2.W behind
 * m_2.M().
 */
package openair.ui.theme;

import I.k_2;
import I.m_2;

import androidx.compose.material3.N_2;
import androidx.compose.material3.h_2;
import androidx.compose.material3.i_2;

import com.oracle.openair.android.R;

import q.o_2;

import y6.n_2;

public final class ButtonDefaultsExtensionKt {
    public static final h_2 getDefaultButtonColors(i_2 defaults, k_2 composer, int i) {
        n_2.k(defaults, "<this>");
        composer.e(-600461019);
        if (m_2.M()) {
            m_2.X(-600461019, i, -1, "com.oracle.openair.android.ui.composable.extensions.getDefaultButtonColors (ButtonDefaultsExtension.kt:12)");
        }
        h_2 colors;
        // Colors differ between the dark and the light system theme.
        if (o_2.a(composer, 0)) {
            composer.e(983931272);
            long contentColor = r0.b_2.a(R.color.brand_bg, composer, 6);
            long containerColor = N_2.a.a(composer, N_2.b).c();
            long disabledContentColor = r0.b_2.a(R.color.set1_color19, composer, 6);
            // The flags parse as (i_2.o << 12) | ((i << 12) & 0xe000), so only bits 1 to 3 of i
            // survive; for example i = 2 gives 0x2000, while i = 1 gives 0.
            colors = defaults.a(containerColor, contentColor, r0.b_2.a(R.color.color25, composer, 6), disabledContentColor, composer, i_2.o << 12 | i << 12 & 0xe000, 0);
            composer.L();
        } else {
            composer.e(983931590);
            long contentColor = r0.b_2.a(R.color.set1_color19, composer, 6);
            long containerColor = N_2.a.a(composer, N_2.b).c();
            long disabledContentColor = r0.b_2.a(R.color.set3_color12, composer, 6);
            // The first and third arguments match the other branch; only the second and fourth
            // resources differ.
            colors = defaults.a(containerColor, contentColor, r0.b_2.a(R.color.color25, composer, 6), disabledContentColor, composer, i_2.o << 12 | i << 12 & 0xe000, 0);
            composer.L();
        }
        if (m_2.M()) {
            m_2.W();
        }
        composer.L();
        return colors;
    }
}
