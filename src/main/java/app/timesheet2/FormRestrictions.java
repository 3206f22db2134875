/*
 * Keeps the given ActionRelay but exposes it only through an Observable-typed getter, so readers
 * subscribe without a typed handle for sending into it.
 */
package app.timesheet2;

import io.reactivex.rxjava3.core.Observable;

import relay.ActionRelay;

/**
 * The read side of the time card menu store: what the rows' menus send, as a stream for the
 * time cards screen.
 */
public final class FormRestrictions {
   private final Observable menuOption;

   public FormRestrictions(ActionRelay menuOption) {
      this.menuOption = menuOption;
   }

   /** Pairs of the chosen menu action and the time card whose menu it came from. */
   public final Observable getMenuOption() {
      return this.menuOption;
   }
}
