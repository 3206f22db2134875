/*
 * Turns a Unit signal into a confirm-selection action whose flag is always true; apply casts its
 * argument and delegates to create.
 */
package app.form3;

import kotlin.Unit;

final class ConfirmAction
   implements S5.j_2
{
   public static final ConfirmAction
      INSTANCE = new ConfirmAction();

   public final PickerViewModel.Action.ConfirmSelection create(Unit unit) {
      return new PickerViewModel.Action.ConfirmSelection(true);
   }

   @Override
   public Object apply(Object __arg) {
      return create((Unit) __arg);
   }
}
