/*
 * Wraps a list in a DataUpdatedOnServer action; apply casts its argument to List and hands it to
 * create as is.
 */
package app.form3;

import java.util.List;

final class ListAction
   implements S5.j_2
{
   public static final ListAction
      INSTANCE = new ListAction();

   public final PickerViewModel.Action.DataUpdatedOnServer create(List it) {
      return new PickerViewModel.Action.DataUpdatedOnServer(it);
   }

   @Override
   public Object apply(Object __arg) {
      return create((List) __arg);
   }
}
