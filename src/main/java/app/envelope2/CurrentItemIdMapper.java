/*
 * Returns the id of the attachment at the state's current position, read straight from items, so
 * the state must hold items.
 */
package app.envelope2;

final class CurrentItemIdMapper implements S5.j_2 {
   public static final CurrentItemIdMapper INSTANCE = new CurrentItemIdMapper();

   public final Integer getCurrentItemId(AttachmentDetailViewModel.State it) {
      return ((AttachmentViewModel) it.getItems().get(it.getCurrentItemPosition())).getId();
   }

   @Override
   public Object apply(Object value) {
      return this.getCurrentItemId((AttachmentDetailViewModel.State) value);
   }
}
