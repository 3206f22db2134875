/*
 * Keeps only the NavigateBack effects from a command list, in a new list; reduce adds one only
 * when a deletion leaves no attachments, so most steps give an empty result.
 */
package app.envelope2;

import java.util.ArrayList;
import java.util.List;

public final class NavigateBackListFilter implements S5.j_2 {
   public static final NavigateBackListFilter INSTANCE = new NavigateBackListFilter();

   public final List filterNavigateBack(List allItems) {
      ArrayList result = new ArrayList();
      for (Object element : allItems) {
         if (element instanceof AttachmentDetailViewModel.Effect.NavigateBack) {
            result.add(element);
         }
      }

      return result;
   }

   @Override
   public Object apply(Object value) {
      return this.filterNavigateBack((List) value);
   }
}
