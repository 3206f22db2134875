/*
 * Maps a Unit signal to the shared RequestUpdateFromServerFailed instance; the argument is ignored
 * and no new object is made per call.
 */
package app.form3;

import kotlin.Unit;

final class RefreshFailedAction
   implements S5.j_2
{
   public static final RefreshFailedAction
      INSTANCE = new RefreshFailedAction();

   public final PickerViewModel.Action.RequestUpdateFromServerFailed create(Unit it) {
      return PickerViewModel.Action.RequestUpdateFromServerFailed.INSTANCE;
   }

   @Override
   public Object apply(Object __arg) {
      return create((Unit) __arg);
   }
}
