/*
 * Draws one drawer row for an item. The row's height grows with the system font scale, and it
 * holds a box with a leading favorite toggle, the item name and a trailing element. The
 * addingOrRemoving flag picks the mode. When it is true, a clickable toggle shows a favorite or
 * non-favorite icon and sends DrawerAction.FavoritizeItem through favoritizeItemChange, and a
 * fixed icon sits on the trailing side. When it is false, there is no toggle and the trailing side
 * shows the count, as a badge for favorites. Each composer group opened is closed on every path,
 * and a restart lambda registered at the end re-runs the function with the same arguments.
 */
package app.ui.drawer;

import H0.q_2;
import H0.s_2;

import I.N0_2;
import I.h_2;
import I.k0_2;
import I.k_2;
import I.m_2;
import I.q0_2;
import I.s0_2;

import U.g_2;

import android.content.Context;

import androidx.compose.material3.H_2;
import androidx.compose.material3.I_2;
import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.B_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import app.drawer.state.DrawerAction;
import app.drawer.state.DrawerItemState;

import app.model.HomeTab;

import k6.v_2;

import m0.C_2;
import m0.u_2;

import theme.AppTheme;

import u.N_2;
import u.X_2;
import u.Y_2;
import u.Z_2;
import u.a0_2;
import u.j_2;

import u0.G_2;

import app.functions.l_2;
import kotlin.jvm.functions.Function2;

import y6.n_2;
import y6.o_2;

public abstract class DrawerListItemKt {
  /**
   * state, listType and favoritizeItemChange must be non-null, as checked below by n_2.k. modifier
   * is read only when bit 16 of defaults is clear, and it is applied to the inner box, not to the
   * outer row.
   */
  public static final void DrawerListItem(final DrawerItemState state, final boolean addingOrRemoving, final HomeTab listType, final l_2 favoritizeItemChange, g_2 modifier, k_2 composer, int changed, int defaults) {
    g_2 modifier2;
    g_2 resolvedModifier;
    n_2.k(state, "state");
    n_2.k(listType, "listType");
    n_2.k(favoritizeItemChange, "favoritizeItemChange");
    k_2 currentComposer = composer.r(1119903549);
    // Bit 4 of the defaults mask: no modifier was passed by the caller.
    if ((defaults & 16) != 0) {
        resolvedModifier = g_2.e;
    } else {
        resolvedModifier = modifier;
    }
    if (m_2.M()) {
        m_2.X(1119903549, changed, -1, "com.oracle.openair.android.ui.composable.navigationdrawer.DrawerListItem (DrawerListItem.kt:48)");
    }
    float fontScale = ((Context) currentComposer.O(B_2.g())).getResources().getConfiguration().fontScale;
    g_2.a_2 companion = g_2.e;
    // The row chain starts from the bare companion modifier, so the caller's modifier never
    // changes the row's size.
    g_2 fillWidth = a0_2.n(companion, 0.0f, 1, null);
    AppTheme appTheme = AppTheme.INSTANCE;
    // Row height is the theme item height times the device font scale, so larger text still fits:
    // an item height of 48 with a fontScale of 1.3 gives a row 62.4 tall.
    final g_2 rowModifier = a0_2.o(fillWidth, H0.g_2.g(appTheme.getDimens().getItemHeight() * fontScale));
    currentComposer.e(693286680);
    C_2 rowPolicy = X_2.a(u.d_2.a.e(), U.b_2.a.k(), currentComposer, 0);
    currentComposer.e(-1323940314);
    H0.d_2 density = (H0.d_2) currentComposer.O(O_2.d());
    q_2 layoutDirection = (q_2) currentComposer.O(O_2.g());
    w0_2 viewConfiguration = (w0_2) currentComposer.O(O_2.i());
    o0.g_2.a_2 node = o0.g_2.j;
    x6.a_2 factory = node.a();
    x6.q_2 skippableUpdate = u_2.b(rowModifier);
    // The row node is set up by the same sequence that is repeated for the box below. C(factory)
    // runs when o() is true and G() runs otherwise. Then the layout policy, density, layout
    // direction and view configuration are written through the updater before skippableUpdate
    // runs.
    if (!(currentComposer.w() instanceof I.e_2)) {
        h_2.c();
    }
    currentComposer.t();
    if (currentComposer.o()) {
        currentComposer.C(factory);
    } else {
        currentComposer.G();
    }
    currentComposer.v();
    k_2 updater = N0_2.a(currentComposer);
    N0_2.c(updater, rowPolicy, node.d());
    N0_2.c(updater, density, node.b());
    N0_2.c(updater, layoutDirection, node.c());
    N0_2.c(updater, viewConfiguration, node.f());
    currentComposer.i();
    skippableUpdate.P(s0_2.a(s0_2.b(currentComposer)), currentComposer, 0);
    currentComposer.e(2058660585);
    U.b_2.a_2 alignment = U.b_2.a;
    // The caller's modifier is the base of the box chain. The chain then gets the theme's start
    // padding and zero on the other three sides.
    g_2 boxModifier = N_2.m(Z_2.a.b(a0_2.j(a0_2.n(resolvedModifier, 0.0f, 1, null), 0.0f, 1, null), alignment.h()), appTheme.getDimens().getStartPadding(), 0.0f, 0.0f, 0.0f, 14, null);
    currentComposer.e(733328855);
    C_2 boxPolicy = u.h_2.h(alignment.n(), false, currentComposer, 0);
    currentComposer.e(-1323940314);
    H0.d_2 boxDensity = (H0.d_2) currentComposer.O(O_2.d());
    q_2 boxLayoutDirection = (q_2) currentComposer.O(O_2.g());
    w0_2 boxViewConfiguration = (w0_2) currentComposer.O(O_2.i());
    x6.a_2 boxFactory = node.a();
    x6.q_2 boxSkippableUpdate = u_2.b(boxModifier);
    if (!(currentComposer.w() instanceof I.e_2)) {
        h_2.c();
    }
    currentComposer.t();
    if (currentComposer.o()) {
        currentComposer.C(boxFactory);
    } else {
        currentComposer.G();
    }
    currentComposer.v();
    k_2 boxUpdater = N0_2.a(currentComposer);
    N0_2.c(boxUpdater, boxPolicy, node.d());
    N0_2.c(boxUpdater, boxDensity, node.b());
    N0_2.c(boxUpdater, boxLayoutDirection, node.c());
    N0_2.c(boxUpdater, boxViewConfiguration, node.f());
    currentComposer.i();
    boxSkippableUpdate.P(s0_2.a(s0_2.b(currentComposer)), currentComposer, 0);
    currentComposer.e(2058660585);
    u.i_2 boxScope = j_2.a;
    // This group is opened before the addingOrRemoving check and closed after it on both paths, so
    // the group structure is the same whether or not the toggle is drawn.
    currentComposer.e(1225875558);
    if (addingOrRemoving) {
        // Each click builds a fresh FavoritizeItem from the captured state and listType and passes
        // it to favoritizeItemChange. The row itself never changes isFavorite.
        final class ToggleFavoriteClick extends o_2 implements x6.a_2 {
            ToggleFavoriteClick() {
                super(0);
            }

            @Override
            public Object B() {
                onClick();
                return v_2.a;
            }

            public final void onClick() {
                favoritizeItemChange.S(new DrawerAction.FavoritizeItem(state, listType));
            }
        }
        final class ToggleIcon extends o_2 implements Function2 {
            ToggleIcon() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((k_2) obj, ((Number) obj2).intValue());
                return v_2.a;
            }

            public final void content(k_2 composer2, int flags) {
                // Drawing is skipped when the flag bits under mask 11 are exactly 2 and u() is
                // true. For example, flags 2 skip, while flags 3 draw because the low bit is set.
                if ((flags & 11) == 2 && composer2.u()) {
                    composer2.B();
                    return;
                }
                if (m_2.M()) {
                    m_2.X(-673795553, flags, -1, "com.oracle.openair.android.ui.composable.navigationdrawer.DrawerListItem.<anonymous>.<anonymous>.<anonymous> (DrawerListItem.kt:75)");
                }
                // The icon follows the current favorite state. A favorite shows the same resource
                // that getIconResource returns for the Favorite section. Each branch opens its own
                // group key and closes it before leaving.
                if (!state.isFavorite()) {
                    composer2.e(1097138044);
                    c0.c_2 icon = r0.e_2.d(2131230951, composer2, 6);
                    String description = r0.h_2.a(2131952216, composer2, 6);
                    long tint = androidx.compose.material3.N_2.a.a(composer2, androidx.compose.material3.N_2.b).p();
                    I_2.a(icon, description, a0_2.q(g_2.e, AppTheme.INSTANCE.getDimens().getIconSize()), tint, composer2, 392, 0);
                    composer2.L();
                } else {
                    composer2.e(1097138467);
                    c0.c_2 icon2 = r0.e_2.d(2131230924, composer2, 6);
                    String description2 = r0.h_2.a(2131952001, composer2, 6);
                    long tint2 = androidx.compose.material3.N_2.a.a(composer2, androidx.compose.material3.N_2.b).p();
                    I_2.a(icon2, description2, a0_2.q(g_2.e, AppTheme.INSTANCE.getDimens().getIconSize()), tint2, composer2, 392, 0);
                    composer2.L();
                }
                if (m_2.M()) {
                    m_2.W();
                }
            }
        }
        // The toggle is placed with alignment g(), the same alignment the title uses. The title's
        // fixed start inset keeps the two apart.
        H_2.b(new ToggleFavoriteClick(), boxScope.c(companion, alignment.g()), false, null, null, P.c_2.b(currentComposer, -673795553, true, new ToggleIcon()), currentComposer, 196608, 28);
    }
    currentComposer.L();
    z0.p_2.a_2 fontWeights = z0.p_2.n;
    // The title style differs from the count and badge styles only in its 16 versus 15 value and
    // its d() versus e() weight.
    G_2 titleStyle = new G_2(0L, s_2.f(16), fontWeights.d(), null, null, null, null, s_2.f(0), null, null, null, 0L, null, null, null, null, s_2.f(16), null, null, null, null, null, 4128633, null);
    float endPadding = H0.g_2.g(54);
    // Fixed insets of 64 at the start and 54 at the end leave room for the leading toggle and the
    // trailing count, badge or icon, which all share this box.
    g_2 titleModifier = boxScope.c(N_2.m(companion, H0.g_2.g(64), 0.0f, endPadding, 0.0f, 10, null), alignment.g());
    String title = state.getName();
    int overflow = F0.q_2.a.b();
    androidx.compose.material3.N_2 theme = androidx.compose.material3.N_2.a;
    int themeFlags = androidx.compose.material3.N_2.b;
    // modifier2 keeps the resolved modifier so the restart lambda can pass it back. defaults is
    // also passed back unchanged, so with bit 16 set the default is chosen again.
    modifier2 = resolvedModifier;
    p0_2.b(title, titleModifier, theme.a(currentComposer, themeFlags).p(), 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, titleStyle, currentComposer, 0, 3120, 55288);
    // In adding or removing mode, the trailing side shows a fixed icon whatever isFavorite or the
    // count is.
    if (addingOrRemoving) {
        currentComposer.e(1225879498);
        // This uses the same inset of 20 and alignment e() as the badge and the plain count, so
        // the trailing element keeps one placement across modes.
        g_2 iconModifier = N_2.k(boxScope.c(companion, alignment.e()), H0.g_2.g(20), 0.0f, 2, null);
        c0.c_2 icon = r0.e_2.d(2131230926, currentComposer, 6);
        long iconTint = theme.a(currentComposer, themeFlags).r();
        I_2.a(icon, r0.h_2.a(2131951931, currentComposer, 6), iconModifier, iconTint, currentComposer, 8, 0);
        currentComposer.L();
    } else {
        currentComposer.e(1225877499);
        // A favorite shows its count as a badge only when getCount() is non-null, and a null count
        // draws nothing there. The non-favorite branch instead draws an empty string.
        if (state.isFavorite()) {
            currentComposer.e(1225878198);
            if (state.getCount() != null) {
                // Both badge colors are read from the theme before the badge is built and passed
                // into it. The text inside reads f() again on its own composer.
                final long badgeColor = theme.a(currentComposer, themeFlags).h();
                final long badgeContentColor = theme.a(currentComposer, themeFlags).f();
                final class BadgeText extends o_2 implements x6.q_2 {
                    BadgeText() {
                        super(3);
                    }

                    @Override
                    public Object P(Object obj, Object obj2, Object obj3) {
                        content((Y_2) obj, (k_2) obj2, ((Number) obj3).intValue());
                        return v_2.a;
                    }

                    public final void content(Y_2 Badge, k_2 composer2, int flags) {
                        n_2.k(Badge, "$this$Badge");
                        // Drawing is skipped when the flag bits under mask 81 equal 16 and u() is
                        // true. For example, flags 16 skip and flags 17 draw.
                        if ((flags & 81) == 16 && composer2.u()) {
                            composer2.B();
                            return;
                        }
                        if (m_2.M()) {
                            m_2.X(-1666342939, flags, -1, "com.oracle.openair.android.ui.composable.navigationdrawer.DrawerListItem.<anonymous>.<anonymous>.<anonymous> (DrawerListItem.kt:131)");
                        }
                        G_2 badgeStyle = new G_2(0L, s_2.f(15), z0.p_2.n.e(), null, null, null, null, s_2.f(0), null, null, null, 0L, null, null, null, null, s_2.f(16), null, null, null, null, null, 4128633, null);
                        long textColor = androidx.compose.material3.N_2.a.a(composer2, androidx.compose.material3.N_2.b).f();
                        // The count text goes through String.valueOf, and its modifier chain runs
                        // FavoriteBadgeSemantics.INSTANCE.
                        p0_2.b(String.valueOf(state.getCount()), s0.l_2.c(N_2.k(g_2.e, H0.g_2.g(4), 0.0f, 2, null), false, FavoriteBadgeSemantics.INSTANCE, 1, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer2, 0, 0, 65528);
                        if (m_2.M()) {
                            m_2.W();
                        }
                    }
                }
                androidx.compose.material3.e_2.a(boxScope.c(N_2.k(companion, H0.g_2.g(20), 0.0f, 2, null), alignment.e()), badgeColor, badgeContentColor, P.c_2.b(currentComposer, -1666342939, true, new BadgeText()), currentComposer, 3072, 0);
            }
            currentComposer.L();
        } else {
            currentComposer.e(1225877560);
            G_2 countStyle = new G_2(0L, s_2.f(15), fontWeights.e(), null, null, null, null, s_2.f(0), null, null, null, 0L, null, null, null, null, s_2.f(16), null, null, null, null, null, 4128633, null);
            g_2 countModifier = boxScope.c(N_2.k(companion, H0.g_2.g(20), 0.0f, 2, null), alignment.e());
            // A null count becomes an empty string rather than the text "null", which
            // String.valueOf returns for a null object.
            String countText = state.getCount() == null ? "" : String.valueOf(state.getCount());
            long countColor = theme.a(currentComposer, themeFlags).p();
            p0_2.b(countText, countModifier, countColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, currentComposer, 0, 0, 65528);
            currentComposer.L();
        }
        currentComposer.L();
    }
    // These calls close, in reverse order, the groups opened for the box content, the box node,
    // the row content and the row node. Removing or reordering any of them unbalances the
    // composer.
    currentComposer.L();
    currentComposer.M();
    currentComposer.L();
    currentComposer.L();
    currentComposer.L();
    currentComposer.M();
    currentComposer.L();
    currentComposer.L();
    if (m_2.M()) {
        m_2.W();
    }
    // When y() returns null, no restart lambda is registered.
    q0_2 scope = currentComposer.y();
    if (scope != null) {
        // Re-invokes this composable with the same arguments when the scope recomposes.
        final class RestartGroup extends o_2 implements Function2 {
            RestartGroup() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                recompose((k_2) obj, ((Number) obj2).intValue());
                return v_2.a;
            }

            public final void recompose(k_2 composer2, int flags) {
                // changed | 1 sets the low bit before it goes through k0_2.a. defaults is passed
                // unchanged, so the same parameters are still treated as defaulted.
                DrawerListItemKt.DrawerListItem(state, addingOrRemoving, listType, favoritizeItemChange, modifier2, composer2, k0_2.a(changed | 1), defaults);
            }
        }
        scope.a(new RestartGroup());
    }
  }
}
