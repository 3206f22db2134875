/*
 * Maps each refreshList value to the shared DownloadItem action, which rebuilds the state at the
 * current position without an id search.
 */
package app.envelope2;

final class ReloadActionMapper implements S5.j_2 {
   public static final ReloadActionMapper INSTANCE = new ReloadActionMapper();

   public final ListAction.DownloadItem toReloadAction(kotlin.Unit it) {
      return ListAction.DownloadItem.INSTANCE;
   }

   @Override
   public Object apply(Object value) {
      return this.toReloadAction((kotlin.Unit) value);
   }
}
