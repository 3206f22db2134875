/*
 * Returns the file name of the item at the current position; it indexes items directly, so the
 * view model first drops states with no items.
 */
package app.envelope2;

final class CurrentFileNameMapper implements S5.j_2 {
   public static final CurrentFileNameMapper INSTANCE = new CurrentFileNameMapper();

   public final String getCurrentFileName(AttachmentDetailViewModel.State it) {
      return ((AttachmentViewModel) it.getItems().get(it.getCurrentItemPosition())).getFileName();
   }

   @Override
   public Object apply(Object value) {
      return this.getCurrentFileName((AttachmentDetailViewModel.State) value);
   }
}
