/*
 * Keeps only the ItemClicked effects from a command list, in their original order, in a new list;
 * an input without any gives an empty list. The view model's click output starts here.
 */
package app.envelope2;

import java.util.ArrayList;
import java.util.List;

public final class ItemClickedListFilter implements S5.j_2 {
   public static final ItemClickedListFilter INSTANCE = new ItemClickedListFilter();

   public final List filterItemClicked(List allItems) {
      ArrayList result = new ArrayList();
      for (Object element : allItems) {
         if (element instanceof AttachmentDetailViewModel.Effect.ItemClicked) {
            result.add(element);
         }
      }

      return result;
   }

   @Override
   public Object apply(Object value) {
      return this.filterItemClicked((List) value);
   }
}
