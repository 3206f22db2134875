/*
 * Reads a picker state's custom text, turning null into an empty string.
 */
package app.form3;

import picker.PickerContract;

final class StateNullToEmpty
   implements S5.j_2
{
   public static final StateNullToEmpty
      INSTANCE = new StateNullToEmpty();

   public final String searchKey(PickerContract.PickerState it) {
      String s = it.getCustomText();
      // Callers thus always get a String: null yields "", while "abc" passes through.
      return s == null ? "" : s;
   }

   @Override
   public Object apply(Object __arg) {
      return searchKey((PickerContract.PickerState) __arg);
   }
}
