/*
 * Reads isAttachmentDownloaded from a state, which supplies the second value of the Triple that
 * ButtonStateCombiner receives.
 */
package app.envelope2;

final class DownloadedFlagMapper implements S5.j_2 {
   public static final DownloadedFlagMapper INSTANCE = new DownloadedFlagMapper();

   public final Boolean isAttachmentDownloaded(AttachmentDetailViewModel.State it) {
      return it.isAttachmentDownloaded();
   }

   @Override
   public Object apply(Object value) {
      return this.isAttachmentDownloaded((AttachmentDetailViewModel.State) value);
   }
}
