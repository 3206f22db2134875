/*
 * Composes a full-width banner whose paddings and corner radius scale with the scale argument. The
 * outer j0_2.a call gets the scaled paddings, the rounded shape and a container color taken from
 * the theme. Its content lambda lays out a row holding a drawable icon and the error string, with
 * vertical padding computed from two dimensions and the same scale. Registering a restart lambda
 * lets it be called again with the same scale.
 */
package app.ui.autosize;

import I.N0_2;
import I.k0_2;
import I.q0_2;
import I.s0_2;

import androidx.compose.material3.I_2;
import androidx.compose.material3.j0_2;
import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import com.oracle.openair.android.R;
import theme.AppTheme;

import m0.C_2;

import u.N_2;
import u.X_2;
import u.Z_2;
import u.a0_2;

public abstract class NoInternetBannerKt {

    /**
     * Banner with a Wi-Fi-off icon and the internet connection error message.
     *
     * Paddings and the corner radius are scaled by {@code scale}.
     */
    public static final void NoInternetBanner(final float scale, I.k_2 composer, final int changed) {
        int dirty = changed;
        I.k_2 restartComposer = composer.r(1100021976);
        // scale is the only argument and owns bits 1-3. It gets 4 when h(scale) returns true and 2
        // otherwise.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.h(scale) ? 4 : 2) | changed;
        }
        // Mask 11 keeps bit 0 and scale's lowest and highest slot bits, so the body is skipped
        // only when the slot reads 2 or 6 and u() returns true.
        if ((dirty & 11) == 2 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (I.m_2.M()) {
                I.m_2.X(1100021976, dirty, -1, "com.oracle.openair.android.ui.composable.reusable.NoInternetBanner (NoInternetBanner.kt:26)");
            }
            AppTheme theme = AppTheme.INSTANCE;
            float spacing = theme.getDimens().getBannerPadding();
            // cornerSize is a resource dimension that is later multiplied by scale. For example, a
            // resolved 24 with scale 0.5 gives a 12 corner.
            float cornerSize = r0.f_2.a(R.dimen.md_icon_size, restartComposer, 6);
            final float minPadding = r0.f_2.a(R.dimen.sm_internetBannerSpacing, restartComposer, 6);
            final float maxPadding = theme.getDimens().getBannerPadding();
            U.g_2 fillWidth = a0_2.n(U.g_2.e, 0.0f, 1, null);
            // Start, top and end padding all use bannerPadding × scale. The bottom padding stays 0
            // because mask 8 marks the fourth padding value as defaulted.
            float scaledSpacing = spacing * scale;
            float startPadding = H0.g_2.g(scaledSpacing);
            float endPadding = H0.g_2.g(scaledSpacing);
            long containerColor = androidx.compose.material3.N_2.a.a(restartComposer, androidx.compose.material3.N_2.b).d();
            P.a_2 bannerContent = P.c_2.b(restartComposer, 1518044829, true, new kotlin.jvm.functions.Function2() {
                public final void content(I.k_2 composer2, int changed2) {
                    if ((changed2 & 11) == 2 && composer2.u()) {
                        composer2.B();
                        return;
                    }
                    if (I.m_2.M()) {
                        I.m_2.X(1518044829, changed2, -1, "com.oracle.openair.android.ui.composable.reusable.NoInternetBanner.<anonymous> (NoInternetBanner.kt:43)");
                    }
                    U.b_2.c_2 verticalAlignment = U.b_2.a.h();
                    U.g_2.a_2 modifierCompanion = U.g_2.e;
                    // Mask 5 defaults the first and third values. Only the top and bottom values
                    // are set, both from H0.h_2.c over minPadding, maxPadding and scale.
                    U.g_2 rowModifier = N_2.m(modifierCompanion, 0.0f, H0.h_2.c(minPadding, maxPadding, scale), 0.0f, H0.h_2.c(minPadding, maxPadding, scale), 5, null);
                    composer2.e(693286680);
                    // 48 writes 6 into slot 1, the slot of verticalAlignment.
                    C_2 measurePolicy = X_2.a(u.d_2.a.e(), verticalAlignment, composer2, 48);
                    composer2.e(-1323940314);
                    H0.d_2 density = (H0.d_2) composer2.O(O_2.d());
                    H0.q_2 layoutDirection = (H0.q_2) composer2.O(O_2.g());
                    w0_2 viewConfiguration = (w0_2) composer2.O(O_2.i());
                    o0.g_2.a_2 node = o0.g_2.j;
                    x6.a_2 factory = node.a();
                    x6.q_2 skippableUpdate = m0.u_2.b(rowModifier);
                    if (!(composer2.w() instanceof I.e_2)) {
                        I.h_2.c();
                    }
                    composer2.t();
                    if (composer2.o()) {
                        composer2.C(factory);
                    } else {
                        composer2.G();
                    }
                    composer2.v();
                    I.k_2 updater = N0_2.a(composer2);
                    N0_2.c(updater, measurePolicy, node.d());
                    N0_2.c(updater, density, node.b());
                    N0_2.c(updater, layoutDirection, node.c());
                    N0_2.c(updater, viewConfiguration, node.f());
                    composer2.i();
                    skippableUpdate.P(s0_2.a(s0_2.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    Z_2 rowScope = Z_2.a;
                    c0.c_2 icon = r0.e_2.d(R.drawable.ic_base_wifi_off_24dp, composer2, 6);
                    AppTheme theme2 = AppTheme.INSTANCE;
                    // The icon gets an empty content description. It is sized from
                    // ic_no_internet_banner_size and inset through N_2.k by iconPadding, with mask
                    // 2 defaulting N_2.k's second value.
                    I_2.a(icon, "", a0_2.q(N_2.k(modifierCompanion, theme2.getDimens().getIconPadding(), 0.0f, 2, null), r0.f_2.a(R.dimen.ic_no_internet_banner_size, composer2, 6)), 0L, composer2, 56, 8);
                    p0_2.b(r0.h_2.a(R.string.phr_internetConnectionErrorMessage, composer2, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, theme2.getTypography(composer2, 6).k(), composer2, 0, 3072, 57342);
                    composer2.L();
                    composer2.M();
                    composer2.L();
                    composer2.L();
                    if (I.m_2.M()) {
                        I.m_2.W();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((I.k_2) composerArg, ((Number) changedArg).intValue());
                    return k6.v_2.a;
                }
            });
            // 12582912 marks bannerContent's slot with 6. Defaults mask 120 flags the fourth
            // through seventh arguments (0L, 0.0f, 0.0f, null).
            j0_2.a(N_2.m(fillWidth, startPadding, H0.g_2.g(scaledSpacing), endPadding, 0.0f, 8, null), A.g_2.c(H0.g_2.g(cornerSize * scale)), containerColor, 0L, 0.0f, 0.0f, null, bannerContent, restartComposer, 12582912, 120);
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        q0_2 scope = restartComposer.y();
        if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2() {
                public final void content(I.k_2 composer2, int changed2) {
                    NoInternetBannerKt.NoInternetBanner(scale, composer2, k0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((I.k_2) composerArg, ((Number) changedArg).intValue());
                    return k6.v_2.a;
                }
            });
        }
    }
}
