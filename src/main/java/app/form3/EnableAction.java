/*
 * Maps a boolean into a NetworkAvailabilityChanged action.
 */
package app.form3;

final class EnableAction
   implements S5.j_2
{
   public static final EnableAction
      INSTANCE = new EnableAction();

   public final PickerViewModel.Action.NetworkAvailabilityChanged create(boolean active) {
      return new PickerViewModel.Action.NetworkAvailabilityChanged(active);
   }

   @Override
   public Object apply(Object __arg) {
      // The Boolean is unboxed on this call, so a null argument throws NullPointerException.
      return create((Boolean) __arg);
   }
}
