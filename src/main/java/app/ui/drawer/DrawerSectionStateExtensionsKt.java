/*
 * Maps a drawer section's HomeTab type to its display data. getName resolves a terminology string
 * resource for one of four types and uppercases it, and getIconResource returns a resource id for
 * the same four types. getName runs on a composer and opens a separate group for each branch,
 * while getIconResource needs no composer. Any other type makes both throw j_2.
 */
package app.ui.drawer;

import I.k_2;
import I.m_2;

import app.drawer.state.DrawerSectionState;

import app.model.HomeTab;

import java.util.Locale;

import k6.j_2;

import app.ui.autosize.ResourcesKt;

import y6.n_2;

public abstract class DrawerSectionStateExtensionsKt {
  public static final String getName(DrawerSectionState drawerSectionState, k_2 composer, int i) {
    String strTerminologyString;
    n_2.k(drawerSectionState, "<this>");
    composer.e(1662316460);
    if (m_2.M()) {
      m_2.X(1662316460, i, -1, "com.oracle.openair.android.ui.composable.navigationdrawer.<get-name> (DrawerSectionStateExtensions.kt:11)");
    }
    HomeTab type = drawerSectionState.getType();
    switch (type) {
      case Main:
        composer.e(1840529512);
        strTerminologyString = ResourcesKt.terminologyResource(2131952112, composer.c, 6);
        composer.L();
        break;
      case Favorite:
        composer.e(1840529593);
        strTerminologyString = ResourcesKt.terminologyResource(2131952000, composer.c, 6);
        composer.L();
        break;
      case Envelope:
        composer.e(1840529685);
        strTerminologyString = ResourcesKt.terminologyResource(2131952246, composer.c, 6);
        composer.L();
        break;
      case Timesheet:
        composer.e(1840529777);
        strTerminologyString = ResourcesKt.terminologyResource(2131952263, composer.c, 6);
        composer.L();
        break;
      // The fallback branch still opens and closes its group before throwing, which keeps the
      // composer balanced when the exception leaves.
      default:
        composer.e(1840529005);
        composer.L();
        throw new j_2();
    }
    // Locale.ROOT makes the uppercasing the same on every device locale, so a Turkish locale, for
    // example, does not turn i into a dotted capital.
    String strUpperCase = strTerminologyString.toUpperCase(Locale.ROOT);
    n_2.j(strUpperCase, "toUpperCase(...)");
    if (m_2.M()) {
      m_2.W();
    }
    composer.L();
    return strUpperCase;
  }

  public static final int getIconResource(DrawerSectionState drawerSectionState) {
    n_2.k(drawerSectionState, "<this>");
    HomeTab type = drawerSectionState.getType();
    switch (type) {
      case Main:
        return 2131230941;
      case Favorite:
        // This is the same id the list item uses for its toggle icon when the item is a favorite.
        return 2131230924;
      case Envelope:
        return 2131230920;
      case Timesheet:
        return 2131230911;
      default:
        throw new j_2();
    }
  }
}
