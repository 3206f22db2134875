/*
 * Wraps a picked item view model in a UserSelectsItem action; apply casts its argument to
 * PickerItemViewModel and delegates to create.
 */
package app.form3;

final class ItemAction
   implements S5.j_2
{
   public static final ItemAction
      INSTANCE = new ItemAction();

   public final PickerViewModel.Action.UserSelectsItem create(PickerViewModel.PickerItemViewModel it) {
      return new PickerViewModel.Action.UserSelectsItem(it);
   }

   @Override
   public Object apply(Object __arg) {
      return create((PickerViewModel.PickerItemViewModel) __arg);
   }
}
