/*
 * Renders a user avatar with an optional company logo card and a status mark, using Compose
 * material3 and sizes from AppTheme. UserCompanyLogo builds the logo card when a logo bitmap is
 * given and then calls showAvatar. showAvatar routes to UserAvatar when there is a picture bitmap
 * and to UserAvatarText for an initials card; both can add UserStatus. Each drawing function reads
 * i9 bits to pick default arguments and shifts its i8 flag groups into the callee's argument slots
 * when calling another. Each finishes by handing r8.y() a closure that calls the same function
 * again with the captured arguments.
 */
package app.ui.autosize;

import androidx.compose.runtime.Applier;
import I.Composer;
import I.ComposerKt;
import I.Updater;
import I.k0_2;
import I.q0_2;
import I.s0_2;

import Z.D_2;

import U.Modifier;

import android.graphics.Bitmap;

import androidx.compose.material3.N_2;
import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import kotlin.Unit;

import m0.C_2;

import theme.AppTheme;
import theme.Dimensions;

import u.J_2;
import u.a0_2;

import u0.G_2;

import y6.Intrinsics;

public abstract class UserCompanyLogo {
    /**
     * The route depends only on whether bitmap is null. bool reaches UserAvatar without z8, so a
     * picture avatar shows a status mark whenever bool is non-null. The initials path also needs
     * z8 to be true.
     */
    public static final void showAvatar(final Bitmap bitmap, final Boolean bool, final String initials, final boolean z8, Modifier modifier, float f8, Composer composer, final int i8, final int i9) {
        q0_2 y8;
        final Modifier modifier2;
        final float a8;
        Intrinsics.k(initials, "initials");
        Composer r8 = composer.r(-1858045703);
        // Bit 16 of i9 marks modifier, the fifth argument, as omitted, and bit 32 marks f8. Both
        // are resolved here so that either branch gets real values.
        Modifier modifier3 = (i9 & 16) != 0 ? Modifier.e : modifier;
        float c9 = (i9 & 32) != 0 ? AppTheme.INSTANCE.getDimensions().getAvatarSize() : f8;
        if (ComposerKt.M()) {
            ComposerKt.X(-1858045703, i8, -1, "com.oracle.openair.android.ui.composable.reusable.Avatar (UserCompanyLogo.kt:110)");
        }
        if (bitmap != null) {
            r8.e(-999504129);
            int i10 = i8 >> 9;
            // Each argument owns a 3-bit group of i8, so the shifts move groups to their slots in
            // UserAvatar's list. Size (mask 458752) shifted right by 9 lands under 896, and
            // modifier (57344) shifted right by 9 lands under 112. bool (112) shifted left by 6
            // lands under 7168, and the first group gets the constant 8.
            UserAvatar(bitmap, modifier3, c9, bool, r8, (i10 & 896) | ((i10 & 112) | 8) | ((i8 << 6) & 7168), 0);
            r8.L();
            modifier2 = modifier3;
            a8 = c9;
        } else {
            r8.e(-999503959);
            modifier2 = modifier3;
            a8 = c9;
            int i10 = i8 >> 3;
            // UserAvatarText's list starts with initials, so initials (896) shifted right by 6
            // goes under 14 and bool stays under 112. z8, modifier and size each drop one group
            // through the shift by 3, to 896, 7168 and 57344.
            UserAvatarText(initials, bool, z8, modifier2, a8, r8, ((i8 >> 6) & 14) | (i8 & 112) | (i10 & 896) | (i10 & 7168) | (i10 & 57344), 0);
            r8.L();
        }
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        y8 = r8.y();
        if (y8 != null) {
            // The resolved modifier and size are captured. Because i9 goes back unchanged, a
            // re-run applies the same defaults again and reaches the same values.
            final float f9 = a8;
            final class UserAvatarContent extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                UserAvatarContent() {
                    super(2);
                }

                public final void renderUserAvatar(Composer composer, int changed) {
                    // The changed argument is ignored; the closure re-enters with i8 | 1 passed
                    // through k0_2.a.
                    UserCompanyLogo.showAvatar(bitmap, bool, initials, z8, modifier2, f9, composer, k0_2.a(i8 | 1), i9);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderUserAvatar((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            y8.a(new UserAvatarContent());
        }
    }

    /**
     * i9 bit 2 defaults modifier to Modifier.e and bit 8 defaults bool to null. The caller's
     * modifier goes into b8 and into the status mark's placement, but not into the image itself.
     */
    private static final void UserAvatar(final Bitmap bitmap, Modifier modifier, final float f8, Boolean bool, Composer composer, final int i8, final int i9) {
        q0_2 y8;
        Composer r8 = composer.r(784986085);
        Modifier modifier2 = (i9 & 2) != 0 ? Modifier.e : modifier;
        Boolean bool3 = (i9 & 8) != 0 ? null : bool;
        if (ComposerKt.M()) {
            ComposerKt.X(784986085, i8, -1, "com.oracle.openair.android.ui.composable.reusable.UserAvatar (UserCompanyLogo.kt:167)");
        }
        r8.e(733328855);
        U.b_2.a_2 a_2Var = U.b_2.a;
        // This opening sequence, up to the call on b8, is repeated in UserAvatarText and
        // UserCompanyLogo. Only the modifier given to m0.u_2.b differs (modifier2, moduleWidthFix,
        // g8), so a change to one copy usually belongs in all three.
        C_2 e8 = u.h_2.h(a_2Var.n(), false, r8, 0);
        r8.e(-1323940314);
        H0.d_2 d_2Var = (H0.d_2) r8.O(O_2.d());
        H0.q_2 q_2Var = (H0.q_2) r8.O(O_2.g());
        w0_2 w0_2Var = (w0_2) r8.O(O_2.i());
        o0.g_2.a_2 a_2Var2 = o0.g_2.j;
        x6.a_2 a8 = a_2Var2.a();
        x6.q_2 b8 = m0.u_2.b(modifier2);
        if (!(r8.w() instanceof Applier)) {
            I.h_2.c();
        }
        r8.t();
        if (r8.o()) {
            r8.C(a8);
        } else {
            r8.G();
        }
        r8.v();
        Composer a9 = Updater.a(r8);
        Updater.c(a9, e8, a_2Var2.d());
        Updater.c(a9, d_2Var, a_2Var2.b());
        Updater.c(a9, q_2Var, a_2Var2.c());
        Updater.c(a9, w0_2Var, a_2Var2.f());
        r8.i();
        b8.P(s0_2.a(s0_2.b(r8)), r8, 0);
        r8.e(2058660585);
        u.i_2 i_2Var = u.j_2.a;
        c0.a_2 painter = new c0.a_2(Z.f_2.c(bitmap), 0L, 0L, 6, null);
        m0.f_2 a10 = m0.f_2.a.a();
        // The image modifier starts from Modifier.e and adds AvatarImageSemantics, size f8 and the
        // A.g_2.f() value through W.f_2.a.
        q.z_2.a(painter, null, W.f_2.a(a0_2.q(s0.l_2.c(Modifier.e, false, AvatarImageSemantics.INSTANCE, 1, null), f8), A.g_2.f()), null, a10, 0.0f, null, r8, 24632, 104);
        r8.e(1787324125);
        // There is no z8 test here, unlike UserAvatarText: any non-null status is drawn, placed
        // from modifier2 with a_2Var.m().
        if (bool3 != null) {
            // (i8 >> 9) & 14 moves bool's group (mask 7168, fourth argument) into the first slot,
            // which holds z8 in UserStatus.
            UserStatus(bool3, i_2Var.c(modifier2, a_2Var.m()), r8, (i8 >> 9) & 14, 0);
        }
        r8.L();
        r8.L();
        r8.M();
        r8.L();
        r8.L();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        y8 = r8.y();
        if (y8 != null) {
            final Modifier modifier3 = modifier2;
            final Boolean bool4 = bool3;
            final class UserAvatarContent extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                UserAvatarContent() {
                    super(2);
                }

                public final void renderUserAvatar(Composer composer, int changed) {
                    UserCompanyLogo.showUserAvatar(bitmap, modifier3, f8, bool4, composer, k0_2.a(i8 | 1), i9);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderUserAvatar((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            y8.a(new UserAvatarContent());
        }
    }

    /**
     * i8 is rebuilt into i11. For each argument, its i9 default bit sets the 2 and 4 bits of its
     * group (6, 48, 384, 3072, 24576). A group that is still empty is filled by asking r8 about
     * the value: 4 for yes, 2 for no. Example: five no-answers give 2+16+128+1024+8192 = 9362.
     */
    private static final void UserAvatarText(final String initials, final Boolean bool, final boolean z8, Modifier moduleWidthFix, final float f8, Composer composer, final int i8, final int i9) {
        int i10;
        q0_2 y8;
        Composer r8 = composer.r(-1880894092);
        if ((i9 & 1) != 0) {
            i10 = i8 | 6;
        } else {
            i10 = i8;
            if ((i10 & 14) == 0) {
                i10 |= r8.P(initials) ? 4 : 2;
            }
        }
        if ((i9 & 2) != 0) {
            i10 |= 48;
        } else if ((i8 & 112) == 0) {
            i10 |= r8.P(bool) ? 32 : 16;
        }
        if ((i9 & 4) != 0) {
            i10 |= 384;
        } else if ((i8 & 896) == 0) {
            i10 |= r8.c(z8) ? 256 : 128;
        }
        if ((i9 & 8) != 0) {
            i10 |= 3072;
        } else if ((i8 & 7168) == 0) {
            i10 |= r8.P(moduleWidthFix) ? 2048 : 1024;
        }
        if ((i9 & 16) != 0) {
            i10 |= 24576;
        } else if ((i8 & 57344) == 0) {
            i10 |= r8.h(f8) ? 16384 : 8192;
        }
        final int i11 = i10;
        // 46811 keeps bit 0 plus the 2 and 8 bits of every group, so equality with 9362 needs each
        // group's 2 bit set and 8 bit clear. Defaults (6) and no-answers (2) pass. A single
        // yes-answer (4 without 2) fails, and then the body runs. Only when the test passes and
        // r8.u() holds is r8.B() called instead.
        if ((46811 & i11) == 9362 && r8.u()) {
            r8.B();
        } else {
            // The modifier default is applied only on this path. On the skip path the closure
            // therefore captures the argument as it was passed.
            if ((i9 & 8) != 0) {
                moduleWidthFix = Modifier.e;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-1880894092, i11, -1, "com.oracle.openair.android.ui.composable.reusable.UserAvatarText (UserCompanyLogo.kt:135)");
            }
            r8.e(733328855);
            U.b_2.a_2 a_2Var = U.b_2.a;
            C_2 e8 = u.h_2.h(a_2Var.n(), false, r8, 0);
            r8.e(-1323940314);
            H0.d_2 d_2Var = (H0.d_2) r8.O(O_2.d());
            H0.q_2 q_2Var = (H0.q_2) r8.O(O_2.g());
            w0_2 w0_2Var = (w0_2) r8.O(O_2.i());
            o0.g_2.a_2 a_2Var2 = o0.g_2.j;
            x6.a_2 a8 = a_2Var2.a();
            x6.q_2 b8 = m0.u_2.b(moduleWidthFix);
            if (!(r8.w() instanceof Applier)) {
                I.h_2.c();
            }
            r8.t();
            if (r8.o()) {
                r8.C(a8);
            } else {
                r8.G();
            }
            r8.v();
            Composer a9 = Updater.a(r8);
            Updater.c(a9, e8, a_2Var2.d());
            Updater.c(a9, d_2Var, a_2Var2.b());
            Updater.c(a9, q_2Var, a_2Var2.c());
            Updater.c(a9, w0_2Var, a_2Var2.f());
            r8.i();
            b8.P(s0_2.a(s0_2.b(r8)), r8, 0);
            r8.e(2058660585);
            u.i_2 i_2Var = u.j_2.a;
            androidx.compose.material3.l_2 b9 = androidx.compose.material3.m_2.a.a(D_2.b.d(), 0L, 0L, 0L, r8, (androidx.compose.material3.m_2.b << 12) | 6, 14);
            Modifier.a_2 a_2Var3 = Modifier.e;
            // j8 sizes the card with f8 and then chains three more a0_2 calls. The text inside
            // repeats f8 in its own modifier, so card and text change size together.
            Modifier j8 = a0_2.C(a0_2.j(a0_2.n(a0_2.q(a_2Var3, f8), 0.0f, 1, null), 0.0f, 1, null), a_2Var.f(), false, 2, null);
            A.f_2 b12 = A.g_2.f();
            q.h_2 c10 = q.i_2.a(AppTheme.INSTANCE.getDimensions().getBorderWidth(), N_2.a.a(r8, N_2.b).E());
            final class UserAvatarTextCard extends y6.o_2 implements x6.q_2 {
                UserAvatarTextCard() {
                    super(3);
                }

                @Override
                public Object P(Object p1, Object p2, Object p3) {
                    renderUserAvatarTextCard((u.o_2) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderUserAvatarTextCard(u.o_2 o_2Var, Composer composer, int changed) {
                    Intrinsics.k(o_2Var, "$this$Card");
                    // 81 keeps bits 0, 4 and 6 of changed. The card content is replaced by
                    // composer.B() only when just bit 4 is set and composer.u() holds.
                    if ((changed & 81) == 16 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(1433341308, changed, -1, "com.oracle.openair.android.ui.composable.reusable.UserAvatarText.<anonymous>.<anonymous> (UserCompanyLogo.kt:148)");
                        }
                        int b102 = F0.q_2.a.b();
                        int a12 = F0.i_2.b.a();
                        G_2 e9 = AppTheme.INSTANCE.getTypography(composer, 6).getTextStyle();
                        Modifier y9 = a0_2.y(a0_2.q(s0.l_2.c(Modifier.e, false, AvatarTextSemantics.INSTANCE, 1, null), f8), U.b_2.a.h(), false, 2, null);
                        // i11 & 14 forwards the initials group, since initials is also the text
                        // call's first argument.
                        p0_2.b(initials, y9, 0L, 0L, null, null, null, 0L, null, F0.i_2.g(a12), 0L, b102, false, 1, 0, null, e9, composer, i11 & 14, 3120, 54780);
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }
            }
            // The key 1433341308 matches the one passed to ComposerKt.X inside the card lambda, so
            // the two should change together.
            P.a_2 b13 = P.c_2.b(r8, 1433341308, true, new UserAvatarTextCard());
            androidx.compose.material3.o_2.a(j8, b12, b9, null, c10, b13, r8, 196608, 8);
            r8.e(870083784);
            // The status dot is only drawn when requested and a status is known
            if (z8 && bool != null) {
                // (i11 >> 3) & 14 moves bool's group (mask 112) into UserStatus's first slot. The
                // mark is placed from a fresh Modifier.e rather than from moduleWidthFix.
                UserStatus(bool, i_2Var.c(a_2Var3, a_2Var.m()), r8, (i11 >> 3) & 14, 0);
            }
            r8.L();
            r8.L();
            r8.M();
            r8.L();
            r8.L();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        y8 = r8.y();
        if (y8 != null) {
            final Modifier modifier4 = moduleWidthFix;
            final class UserAvatarTextContent extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                UserAvatarTextContent() {
                    super(2);
                }

                public final void renderUserAvatarText(Composer composer, int changed) {
                    UserCompanyLogo.showUserAvatarText(initials, bool, z8, modifier4, f8, composer, k0_2.a(i8 | 1), i9);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderUserAvatarText((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            y8.a(new UserAvatarTextContent());
        }
    }

    /**
     * bitmap is the user's picture and bitmap2 the logo, and i9 bit 16 defaults modifier. The
     * status argument passed to showAvatar is null, so no status mark appears through this entry
     * point. The avatar call comes after the logo card inside the same container.
     */
    public static final void UserCompanyLogo(final Bitmap bitmap, final Bitmap bitmap2, final String initials, final boolean z8, Modifier modifier, Composer composer, final int i8, final int i9) {
        q0_2 y8;
        Intrinsics.k(initials, "initials");
        Composer r8 = composer.r(1504304958);
        final Modifier modifier3 = (i9 & 16) != 0 ? Modifier.e : modifier;
        if (ComposerKt.M()) {
            ComposerKt.X(1504304958, i8, -1, "com.oracle.openair.android.ui.composable.reusable.UserCompanyLogo (UserCompanyLogo.kt:52)");
        }
        Modifier.a_2 a_2Var = Modifier.e;
        AppTheme c_2Var = AppTheme.INSTANCE;
        // The container modifier is built from Modifier.e, the theme's top padding and the values
        // 60 and 55 wrapped by H0.g_2.g. The caller's modifier is not part of it.
        Modifier g8 = a0_2.u(a0_2.o(u.N_2.m(a_2Var, 0.0f, c_2Var.getDimensions().getTopPadding(), 0.0f, 0.0f, 13, null), H0.g_2.g(60)), H0.g_2.g(55));
        r8.e(733328855);
        U.b_2.a_2 a_2Var2 = U.b_2.a;
        C_2 e8 = u.h_2.h(a_2Var2.n(), false, r8, 0);
        r8.e(-1323940314);
        H0.d_2 d_2Var = (H0.d_2) r8.O(O_2.d());
        H0.q_2 q_2Var = (H0.q_2) r8.O(O_2.g());
        w0_2 w0_2Var = (w0_2) r8.O(O_2.i());
        o0.g_2.a_2 a_2Var3 = o0.g_2.j;
        x6.a_2 a8 = a_2Var3.a();
        x6.q_2 b8 = m0.u_2.b(g8);
        if (!(r8.w() instanceof Applier)) {
            I.h_2.c();
        }
        r8.t();
        if (r8.o()) {
            r8.C(a8);
        } else {
            r8.G();
        }
        r8.v();
        Composer a9 = Updater.a(r8);
        Updater.c(a9, e8, a_2Var3.d());
        Updater.c(a9, d_2Var, a_2Var3.b());
        Updater.c(a9, q_2Var, a_2Var3.c());
        Updater.c(a9, w0_2Var, a_2Var3.f());
        r8.i();
        b8.P(s0_2.a(s0_2.b(r8)), r8, 0);
        r8.e(2058660585);
        u.i_2 i_2Var = u.j_2.a;
        r8.e(-588476220);
        // The logo card exists only when bitmap2 is non-null. Without it, the avatar keeps the
        // caller's modifier unchanged and gets the full avatar size.
        if (bitmap2 != null) {
            androidx.compose.material3.l_2 a10 = androidx.compose.material3.m_2.a.a(D_2.b.f(), 0L, 0L, 0L, r8, (androidx.compose.material3.m_2.b << 12) | 6, 14);
            // g9 = 2 feeds the elevation and two of the card's modifier values, so changing it
            // affects all three.
            float g9 = 2;
            androidx.compose.material3.n_2 n_2Var = c_2Var.cardElevation(H0.g_2.g(g9), r8, 54, 0);
            final class UserCompanyLogoCard extends y6.o_2 implements x6.q_2 {
                UserCompanyLogoCard() {
                    super(3);
                }

                @Override
                public Object P(Object p1, Object p2, Object p3) {
                    renderUserCompanyLogoCard((u.o_2) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderUserCompanyLogoCard(u.o_2 o_2Var, Composer composer, int changed) {
                    Intrinsics.k(o_2Var, "$this$Card");
                    if ((changed & 81) == 16 && composer.u()) {
                        composer.B();
                    } else {
                        if (ComposerKt.M()) {
                            ComposerKt.X(1287325770, changed, -1, "com.oracle.openair.android.ui.composable.reusable.UserCompanyLogo.<anonymous>.<anonymous>.<anonymous> (UserCompanyLogo.kt:78)");
                        }
                        c0.a_2 painter = new c0.a_2(Z.f_2.c(bitmap2), 0L, 0L, 6, null);
                        m0.f_2 c9 = m0.f_2.a.c();
                        // The logo image starts from modifier3, the caller's modifier. That
                        // modifier therefore also applies inside the logo card, besides the avatar
                        // below.
                        Modifier h8 = W.f_2.a(s0.l_2.c(modifier3, false, CompanyLogoSemantics.INSTANCE, 1, null), A.g_2.f());
                        q.z_2.a(painter, null, a0_2.q(h8, AppTheme.INSTANCE.getDimensions().getLogoSize()), null, c9, 0.0f, null, composer, 24632, 104);
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                    }
                }
            }
            // Reading from the inside out, the card modifier applies J_2.c with 16, the A.g_2.f()
            // value, u.N_2.i with 2, U.m_2.a with 2.0f and the logo size. W.l_2.b is last, with 2
            // and the same A.g_2.f() value.
            androidx.compose.material3.o_2.a(W.l_2.b(a0_2.q(U.m_2.a(u.N_2.i(W.f_2.a(J_2.c(a_2Var, 0.0f, H0.g_2.g(16), 1, null), A.g_2.f()), H0.g_2.g(g9)), 2.0f), c_2Var.getDimensions().getLogoSize()), H0.g_2.g(g9), A.g_2.f(), false, 0L, 0L, 28, null), null, a10, n_2Var, null, P.c_2.b(r8, 1287325770, true, new UserCompanyLogoCard()), r8, 196608, 18);
        }
        r8.L();
        // With a company logo the avatar moves to the bottom-end corner and shrinks
        Modifier c11 = bitmap2 != null ? i_2Var.c(modifier3, a_2Var2.m()) : modifier3;
        Dimensions c12 = c_2Var.getDimensions();
        // initials (896) and z8 (7168) sit in the same slots in showAvatar, so their groups pass
        // through unchanged, while 56 supplies bits 3 to 5 for the bitmap and null-status slots.
        // i9 = 0 turns off showAvatar's own defaults, so the size chosen here is always used.
        showAvatar(bitmap, null, initials, z8, c11, bitmap2 == null ? c12.getAvatarSize() : c12.getAvatarSizeWithLogo(), r8, (i8 & 896) | 56 | (i8 & 7168), 0);
        r8.L();
        r8.M();
        r8.L();
        r8.L();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        y8 = r8.y();
        if (y8 != null) {
            final class UserCompanyLogoContent extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                UserCompanyLogoContent() {
                    super(2);
                }

                public final void renderUserCompanyLogo(Composer composer, int changed) {
                    UserCompanyLogo.UserCompanyLogo(bitmap, bitmap2, initials, z8, modifier3, composer, k0_2.a(i8 | 1), i9);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderUserCompanyLogo((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            y8.a(new UserCompanyLogoContent());
        }
    }

    /**
     * z8 picks the mark's colour from N_2.a.a(r8, N_2.b): v() when true, d() when false. i9 bit 1
     * marks z8 as omitted and bit 2 marks modifier. The test 91 == 18 checks bit 0 and the 2 and 8
     * bits of the two groups, like the 46811 test in UserAvatarText.
     */
    public static final void UserStatus(final boolean z8, Modifier modifier, Composer composer, final int i8, final int i9) {
        q0_2 y8;
        Modifier modifier2;
        Composer r8 = composer.r(-1363564669);
        int i10 = (i9 & 1) != 0 ? i8 | 6 : i8;
        if ((i10 & 14) == 0) {
            i10 |= r8.c(z8) ? 4 : 2;
        }
        if ((i9 & 2) != 0) {
            i10 |= 48;
            // All three branches keep the passed modifier. The Modifier.e default is applied only
            // after the skip test, so the skip path captures the original value.
            modifier2 = modifier;
        } else if ((i8 & 112) == 0) {
            modifier2 = modifier;
            i10 |= r8.P(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i10 & 91) == 18 && r8.u()) {
            r8.B();
        } else {
            if ((i9 & 2) != 0) {
                modifier2 = Modifier.e;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-1363564669, i10, -1, "com.oracle.openair.android.ui.composable.reusable.UserStatus (UserCompanyLogo.kt:185)");
            }
            long a8;
            if (z8) {
                r8.e(525282391);
                a8 = N_2.a.a(r8, N_2.b).v();
            } else {
                r8.e(525282430);
                a8 = N_2.a.a(r8, N_2.b).d();
            }
            r8.L();
            // The mark is sized by the theme's status size and carries the UserStatusSemantics
            // callback. It then passes through J_2.b with -3 and 3.
            Modifier q8 = J_2.b(a0_2.q(s0.l_2.c(modifier2, false, UserStatusSemantics.INSTANCE, 1, null), AppTheme.INSTANCE.getDimensions().getStatusSize()), H0.g_2.g(-3), H0.g_2.g(3));
            D_2 a9 = D_2.g(a8);
            r8.e(1157296644);
            // StatusCanvas captures the colour, so a new one is built only when r8.P reports the
            // wrapped colour D_2.g(a8) as different, or when r8.g() returns Composer.a.a().
            // Otherwise the object from r8.g() is reused, and changing the colour choice without
            // this check would keep painting the old colour.
            boolean P8 = r8.P(a9);
            Object f8 = r8.g();
            if (P8 || f8 == Composer.a.a()) {
                final long color = a8;
                final class StatusCanvas extends y6.o_2 implements x6.l_2 {
                    StatusCanvas() {
                        super(1);
                    }

                    @Override
                    public Object S(Object p1) {
                        drawStatus((b0.e_2) p1);
                        return Unit.INSTANCE;
                    }

                    public final void drawStatus(b0.e_2 e_2Var) {
                        Intrinsics.k(e_2Var, "$this$Canvas");
                        // Only the captured color varies; every other argument is a constant.
                        b0.e_2.G(e_2Var, color, 0.0f, 0L, 0.0f, null, null, 0, 126, null);
                    }
                }
                f8 = new StatusCanvas();
                r8.H(f8);
            }
            r8.L();
            q.j_2.a(q8, (x6.l_2) f8, r8, 0);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        y8 = r8.y();
        if (y8 != null) {
            final Modifier modifier3 = modifier2;
            final class UserStatusContent extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                UserStatusContent() {
                    super(2);
                }

                public final void renderUserStatus(Composer composer, int changed) {
                    UserCompanyLogo.UserStatus(z8, modifier3, composer, k0_2.a(i8 | 1), i9);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderUserStatus((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            y8.a(new UserStatusContent());
        }
    }

    /**
     * Public forwarder that UserAvatar's closure calls to re-enter UserAvatar; it passes every
     * argument through unchanged.
     */
    public static final void showUserAvatar(Bitmap bitmap, Modifier modifier, float f8, Boolean bool, Composer composer, int i8, int i9) {
        UserAvatar(bitmap, modifier, f8, bool, composer, i8, i9);
    }

    /**
     * Public forwarder that UserAvatarText's closure calls to re-enter UserAvatarText, with all
     * arguments unchanged.
     */
    public static final void showUserAvatarText(String str, Boolean bool, boolean z8, Modifier modifier, float f8, Composer composer, int i8, int i9) {
        UserAvatarText(str, bool, z8, modifier, f8, composer, i8, i9);
    }
}
