/*
 * Wraps a position from the itemEdit input in an Edit action; a null Integer fails when unboxed.
 */
package app.envelope2;

final class EditActionMapper implements S5.j_2 {
   public static final EditActionMapper INSTANCE = new EditActionMapper();

   public final ListAction.Edit toEditAction(Integer it) {
      int position = it;
      return new ListAction.Edit(position);
   }

   @Override
   public Object apply(Object value) {
      return this.toEditAction((Integer) value);
   }
}
