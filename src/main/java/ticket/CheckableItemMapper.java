package ticket;

import app.history2.ViewVisibility;

/**
 * Maps a visibility state to a checked flag. Only Visible can produce true.
 */
final class CheckableItemMapper implements S5.j_2 {
   public static final CheckableItemMapper INSTANCE = new CheckableItemMapper();

   public final Boolean isEnabledItem(ViewVisibility it) {
      ViewVisibility.Visible visible;
      if (it instanceof ViewVisibility.Visible) {
         visible = (ViewVisibility.Visible) it;
      } else {
         visible = null;
      }

      // Hidden or other states become false, never null. The checked flag is the add (fab) flag:
      // the empty list's hint only shows while a receipt can be added.
      return visible != null ? visible.isFabVisible() : false;
   }

   @Override
   public Object apply(Object value) {
      return this.isEnabledItem((ViewVisibility)value);
   }
}
