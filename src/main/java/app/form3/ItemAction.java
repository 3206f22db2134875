package app.form3;

final class ItemAction
   implements S5.j_2
{
   public static final ItemAction
      INSTANCE = new ItemAction();

   /**
    * Wraps a tapped row; the reducer decides between selecting and deselecting it.
    */
   public final ExpenseCategory.Action.UserSelectsItem create(ExpenseCategory.PickerItemViewModel it) {
      return new ExpenseCategory.Action.UserSelectsItem(it);
   }

   @Override
   public Object apply(Object __arg) {
      return create((ExpenseCategory.PickerItemViewModel) __arg);
   }
}
