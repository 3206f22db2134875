/*
 * Ignores its kotlin.Unit input and returns the shared Action.Refresh singleton, so every
 * refresh-input event becomes the same Refresh action.
 */
package app.history2;

import k6.v_2;

final class RefreshMapper implements S5.j_2 {
   public static final RefreshMapper instance = new RefreshMapper();

   public final MainViewModel.Action.Refresh toRefreshCommand(kotlin.Unit it) {
      return MainViewModel.Action.Refresh.instance;
   }

   @Override
   public Object apply(Object value) {
      return this.toRefreshCommand((kotlin.Unit)value);
   }
}
