/*
 * Reads the current item position, the index into items that buildState resets to 0 when it runs
 * past the end.
 */
package app.envelope2;

final class StateItemPositionMapper implements S5.j_2 {
   public static final StateItemPositionMapper INSTANCE = new StateItemPositionMapper();

   public final Integer getCurrentItemPosition(AttachmentDetailViewModel.State it) {
      return it.getCurrentItemPosition();
   }

   @Override
   public Object apply(Object value) {
      return this.getCurrentItemPosition((AttachmentDetailViewModel.State) value);
   }
}
