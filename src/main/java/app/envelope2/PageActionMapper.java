/*
 * Wraps an item id from setCurrentItem in a CurrentItem action; reduce then searches the reloaded
 * list for that id.
 */
package app.envelope2;

final class PageActionMapper implements S5.j_2 {
   public static final PageActionMapper INSTANCE = new PageActionMapper();

   public final ListAction.CurrentItem toPageAction(Integer it) {
      int itemId = it;
      return new ListAction.CurrentItem(itemId);
   }

   @Override
   public Object apply(Object value) {
      return this.toPageAction((Integer) value);
   }
}
