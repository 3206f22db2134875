/*
 * Wraps a position from setCurrentPosition in a CurrentPosition action, which reduce answers by
 * rebuilding the state at that index.
 */
package app.envelope2;

final class ItemSelectActionMapper implements S5.j_2 {
   public static final ItemSelectActionMapper INSTANCE = new ItemSelectActionMapper();

   public final ListAction.CurrentPosition toItemSelectAction(Integer it) {
      int position = it;
      return new ListAction.CurrentPosition(position);
   }

   @Override
   public Object apply(Object value) {
      return this.toItemSelectAction((Integer) value);
   }
}
