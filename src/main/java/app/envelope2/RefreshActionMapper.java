/*
 * Maps each itemClicked value to the shared RefreshList action, which runs buildDownloadCommands
 * for the current item.
 */
package app.envelope2;

final class RefreshActionMapper implements S5.j_2 {
   public static final RefreshActionMapper INSTANCE = new RefreshActionMapper();

   public final ListAction.RefreshList toRefreshAction(kotlin.Unit it) {
      return ListAction.RefreshList.INSTANCE;
   }

   @Override
   public Object apply(Object value) {
      return this.toRefreshAction((kotlin.Unit) value);
   }
}
