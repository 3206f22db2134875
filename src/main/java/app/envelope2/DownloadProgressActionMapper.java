/*
 * Turns an (item id, attachment) pair from itemUpdated into an ItemUpdated action; the attachment
 * may be null, as onItemRemoved sends.
 */
package app.envelope2;

import app.envelope.Attachment;

final class DownloadProgressActionMapper implements S5.j_2 {
   public static final DownloadProgressActionMapper INSTANCE = new DownloadProgressActionMapper();

   public final ListAction.ItemUpdated toDownloadProgressAction(kotlin.Pair it) {
      return new ListAction.ItemUpdated(((Number) it.getFirst()).intValue(), (Attachment) it.getSecond());
   }

   @Override
   public Object apply(Object value) {
      return this.toDownloadProgressAction((kotlin.Pair) value);
   }
}
