/*
 * Builds an Init action from a picker type number.
 */
package app.form3;

final class PickerTypeAction
   implements S5.j_2
{
   public static final PickerTypeAction
      INSTANCE = new PickerTypeAction();

   public final PickerViewModel.Action.Init create(Integer it) {
      // Unboxing here throws NullPointerException if the Integer is null.
      int pickerType = it;
      return new PickerViewModel.Action.Init(pickerType);
   }

   @Override
   public Object apply(Object __arg) {
      return create((Integer) __arg);
   }
}
