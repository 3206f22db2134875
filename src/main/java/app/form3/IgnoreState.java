/*
 * Takes a picker state and discards it, with apply returning Unit.INSTANCE so the value is
 * consumed without any effect.
 */
package app.form3;

import kotlin.Unit;
import picker.PickerContract;

final class IgnoreState
   implements S5.j_2
{
   public static final IgnoreState
      INSTANCE = new IgnoreState();

   public final void consumeState(PickerContract.PickerState it) {
   }

   @Override
   public Object apply(Object __arg) {
      this.consumeState((PickerContract.PickerState) __arg);

      return Unit.INSTANCE;
   }
}
