/*
 * Extracts the Uri of a ShareContent effect for the share output; reduce never builds one that
 * holds Uri.EMPTY.
 */
package app.envelope2;

import android.net.Uri;

final class ShareContentUriMapper implements S5.j_2 {
   public static final ShareContentUriMapper INSTANCE = new ShareContentUriMapper();

   public final Uri getUri(AttachmentDetailViewModel.Effect.ShareContent it) {
      return it.getUri();
   }

   @Override
   public Object apply(Object value) {
      return this.getUri((AttachmentDetailViewModel.Effect.ShareContent) value);
   }
}
