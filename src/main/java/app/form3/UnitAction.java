/*
 * Builds a RequestUpdateFromServer action carrying the Unit it receives; apply casts its argument
 * to Unit and delegates to create.
 */
package app.form3;

import kotlin.Unit;

final class UnitAction
   implements S5.j_2
{
   public static final UnitAction
      INSTANCE = new UnitAction();

   public final PickerViewModel.Action.RequestUpdateFromServer create(Unit unit) {
      return new PickerViewModel.Action.RequestUpdateFromServer(unit);
   }

   @Override
   public Object apply(Object __arg) {
      return create((Unit) __arg);
   }
}
