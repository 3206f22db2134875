/*
 * Reads the full item list from a picker state; apply casts its argument and returns whatever list
 * the getter gives.
 */
package app.form3;

import picker.PickerContract;

import java.util.List;

final class StateItems
   implements S5.j_2
{
   public static final StateItems
      INSTANCE = new StateItems();

   public final List items(PickerContract.PickerState it) {
      return it.getAllItems();
   }

   @Override
   public Object apply(Object __arg) {
      return items((PickerContract.PickerState) __arg);
   }
}
