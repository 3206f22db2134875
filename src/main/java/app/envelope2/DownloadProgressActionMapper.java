package app.envelope2;

import app.envelope.Attachment;

/**
 * Turns an (itemId, attachment) pair into ItemUpdated. The attachment is null when the item was
 * removed.
 */
final class DownloadProgressActionMapper implements S5.j_2 {
   public static final DownloadProgressActionMapper INSTANCE = new DownloadProgressActionMapper();

   public final ListAction.ItemUpdated toDownloadProgressAction(k6.l_2 it) {
      return new ListAction.ItemUpdated(((Number) it.c()).intValue(), (Attachment) it.d());
   }

   @Override
   public Object apply(Object value) {
      return this.toDownloadProgressAction((k6.l_2) value);
   }
}
