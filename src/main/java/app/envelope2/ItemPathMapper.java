/*
 * Extracts the attachment name held by an ItemClicked effect; buildDownloadCommands stores
 * getAttachmentName there.
 */
package app.envelope2;

final class ItemPathMapper implements S5.j_2 {
   public static final ItemPathMapper INSTANCE = new ItemPathMapper();

   public final String getPath(AttachmentDetailViewModel.Effect.ItemClicked it) {
      return it.getPath();
   }

   @Override
   public Object apply(Object value) {
      return this.getPath((AttachmentDetailViewModel.Effect.ItemClicked) value);
   }
}
