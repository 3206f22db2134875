/*
 * Reads the swipe-to-refresh flag from a picker state; apply casts its argument to PickerState and
 * returns the Boolean as is.
 */
package app.form3;

import picker.PickerContract;

final class StateFlagThree
   implements S5.j_2
{
   public static final StateFlagThree
      INSTANCE = new StateFlagThree();

   public final Boolean flagThree(PickerContract.PickerState it) {
      return it.getSwipeToRefreshEnabled();
   }

   @Override
   public Object apply(Object __arg) {
      return flagThree((PickerContract.PickerState) __arg);
   }
}
