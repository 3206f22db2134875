/*
 * Reads whether a picker state is refreshing; apply casts its argument to PickerState and returns
 * that Boolean unchanged.
 */
package app.form3;

import picker.PickerContract;

final class StateFlagTwo
   implements S5.j_2
{
   public static final StateFlagTwo
      INSTANCE = new StateFlagTwo();

   public final Boolean flagTwo(PickerContract.PickerState it) {
      return it.getIsRefreshing();
   }

   @Override
   public Object apply(Object __arg) {
      return flagTwo((PickerContract.PickerState) __arg);
   }
}
