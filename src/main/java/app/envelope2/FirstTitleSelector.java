/*
 * Takes a pair of file name and command list and builds one copy of the title for each ItemEdit
 * effect. It hands that list to l6.s_2.a0 and falls back to "" when the result is null. Every
 * element equals the same title, and with no ItemEdit the list holds nothing. NonBlankStringFilter
 * downstream drops the "" results.
 */
package app.envelope2;

import java.util.ArrayList;
import java.util.List;

final class FirstTitleSelector implements S5.j_2 {
   public static final FirstTitleSelector INSTANCE = new FirstTitleSelector();

   // Yields the title if the commands contain an edit request, otherwise an empty string
   public final String selectTitle(kotlin.Pair pair) {
      String title = (String) pair.component1();
      List items = (List) pair.component2();
      ArrayList edits = new ArrayList();
      for (Object element : items) {
         if (element instanceof AttachmentDetailViewModel.Effect.ItemEdit) {
            edits.add(element);
         }
      }

      ArrayList titles = new ArrayList(l6.s_2.w(edits, 10));
      for (Object edit : edits) {
         titles.add(title);
      }

      String result = (String) l6.s_2.a0(titles);
      if (result == null) {
         result = "";
      }

      return result;
   }

   @Override
   public Object apply(Object value) {
      return this.selectTitle((kotlin.Pair) value);
   }
}
