/*
 * Reads the search text from a picker state; unlike StateNullToEmpty, a null value is passed
 * through as is.
 */
package app.form3;

import picker.PickerContract;

final class StateQuery
   implements S5.j_2
{
   public static final StateQuery
      INSTANCE = new StateQuery();

   public final String query(PickerContract.PickerState it) {
      return it.getSearchText();
   }

   @Override
   public Object apply(Object __arg) {
      return query((PickerContract.PickerState) __arg);
   }
}
