/*
 * Reads whether a picker state is searching online; apply casts its argument to PickerState and
 * returns that Boolean unchanged.
 */
package app.form3;

import picker.PickerContract;

final class StateOnlineFlag
   implements S5.j_2
{
   public static final StateOnlineFlag
      INSTANCE = new StateOnlineFlag();

   public final Boolean isOnline(PickerContract.PickerState it) {
      return it.getIsSearchingOnline();
   }

   @Override
   public Object apply(Object __arg) {
      return isOnline((PickerContract.PickerState) __arg);
   }
}
