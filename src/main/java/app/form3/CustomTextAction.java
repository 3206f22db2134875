/*
 * Wraps a custom-text string in a CustomTextChanged action; apply casts its argument to String and
 * passes it to create unchanged.
 */
package app.form3;

final class CustomTextAction
   implements S5.j_2
{
   public static final CustomTextAction
      INSTANCE = new CustomTextAction();

   public final PickerViewModel.Action.CustomTextChanged create(String text) {
      return new PickerViewModel.Action.CustomTextChanged(text);
   }

   @Override
   public Object apply(Object __arg) {
      return create((String) __arg);
   }
}
