/*
 * Reads the title from a picker state, not its search text; StateQuery is the one that returns the
 * search text.
 */
package app.form3;

import picker.PickerContract;

final class StateSearchText
   implements S5.j_2
{
   public static final StateSearchText
      INSTANCE = new StateSearchText();

   public final String searchText(PickerContract.PickerState it) {
      return it.getTitle();
   }

   @Override
   public Object apply(Object __arg) {
      return searchText((PickerContract.PickerState) __arg);
   }
}
