/*
 * Reads the attachment list for the items output: either the list AttachmentListLoader returned or
 * the default from mask 127.
 */
package app.envelope2;

import java.util.List;

final class StateItemsMapper implements S5.j_2 {
   public static final StateItemsMapper INSTANCE = new StateItemsMapper();

   public final List getItems(AttachmentDetailViewModel.State it) {
      return it.getItems();
   }

   @Override
   public Object apply(Object value) {
      return this.getItems((AttachmentDetailViewModel.State) value);
   }
}
