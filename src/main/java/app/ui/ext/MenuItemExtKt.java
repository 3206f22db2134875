/*
 * Recolors a menu item's title: it wraps the current title in a SpannableString, covers its whole
 * length with one foreground color span, and sets the result back as the title.
 */
package app.ui.ext;

import y6.Intrinsics;

public abstract class MenuItemExtKt {
  public static final void setTitleColor(android.view.MenuItem menuItem, int color) {
    Intrinsics.checkNotNullParameter(menuItem, "<this>");
    android.text.SpannableString title = new android.text.SpannableString(menuItem.getTitle());
    title.setSpan(new android.text.style.ForegroundColorSpan(color), 0, title.length(), 0);
    menuItem.setTitle(title);
  }
}
