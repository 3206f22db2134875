/*
 * Keeps only Completed commands from a list, in their original order.
 */
package app.form3;

import java.util.ArrayList;
import java.util.List;

public final class FilterCompletedItems
   implements S5.j_2
{
   public static final FilterCompletedItems
      INSTANCE = new FilterCompletedItems();

   public final List selectCompleted(List allItems) {
      // A new list is built, so the input is not modified; an empty input, or one with no
      // Completed entries, yields an empty list.
      ArrayList list = new ArrayList<>();
      for (Object item : allItems) {
         if (item instanceof PickerViewModel.Command.Completed) {
            list.add(item);
         }
      }
      return list;
   }

   @Override
   public Object apply(Object __arg) {
      return selectCompleted((List) __arg);
   }
}
