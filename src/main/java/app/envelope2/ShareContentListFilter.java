/*
 * Keeps only the ShareContent effects from a command list, in a new list in their original order.
 * reduce adds one only for an already downloaded item whose Uri is not Uri.EMPTY.
 */
package app.envelope2;

import java.util.ArrayList;
import java.util.List;

public final class ShareContentListFilter implements S5.j_2 {
   public static final ShareContentListFilter INSTANCE = new ShareContentListFilter();

   public final List filterShareContent(List allItems) {
      ArrayList result = new ArrayList();
      for (Object element : allItems) {
         if (element instanceof AttachmentDetailViewModel.Effect.ShareContent) {
            result.add(element);
         }
      }

      return result;
   }

   @Override
   public Object apply(Object value) {
      return this.filterShareContent((List) value);
   }
}
