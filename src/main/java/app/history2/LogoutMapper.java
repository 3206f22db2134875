/*
 * Turns an authorization flag into a logout action by inverting it. True gives
 * SetUserLogout(false), and false gives SetUserLogout(true).
 */
package app.history2;

final class LogoutMapper implements S5.j_2 {
   public static final LogoutMapper instance = new LogoutMapper();

   public final MainViewModel.Action.SetUserLogout toLogoutCommand(boolean authorized) {
      return new MainViewModel.Action.SetUserLogout(!authorized);
   }

   @Override
   public Object apply(Object value) {
      return this.toLogoutCommand((Boolean)value);
   }
}
