/*
 * Maps each itemDeleted value to the shared ListAction.ShareContent instance, which reduce handles
 * by deleting the current attachment.
 */
package app.envelope2;

final class BackActionMapper implements S5.j_2 {
   public static final BackActionMapper INSTANCE = new BackActionMapper();

   public final ListAction.ShareContent toBackAction(kotlin.Unit it) {
      return ListAction.ShareContent.INSTANCE;
   }

   @Override
   public Object apply(Object value) {
      return this.toBackAction((kotlin.Unit) value);
   }
}
