/*
 * Wraps each Boolean from the online input in a new SetUserOnline action carrying the same value.
 */
package app.history2;

import y6.n_2;

final class OnlineMapper implements S5.j_2 {
   public static final OnlineMapper instance = new OnlineMapper();

   public final MainViewModel.Action.SetUserOnline toOnlineCommand(Boolean value) {
      // n_2.h runs on the value before booleanValue(), which would throw on a null Boolean.
      n_2.h(value);
      boolean online = value.booleanValue();
      return new MainViewModel.Action.SetUserOnline(online);
   }

   @Override
   public Object apply(Object value) {
      return this.toOnlineCommand((Boolean)value);
   }
}
