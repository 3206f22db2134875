/*
 * Maps each itemShared position to the shared DeleteItem action, dropping the position; reduce
 * shares the current item instead.
 */
package app.envelope2;

final class ShareActionMapper implements S5.j_2 {
   public static final ShareActionMapper INSTANCE = new ShareActionMapper();

   public final ListAction.DeleteItem toShareAction(Integer it) {
      return ListAction.DeleteItem.INSTANCE;
   }

   @Override
   public Object apply(Object value) {
      return this.toShareAction((Integer) value);
   }
}
