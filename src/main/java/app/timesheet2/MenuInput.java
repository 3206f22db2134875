/*
 * Wraps one ActionRelay, and its equality, hash and text form all come from that relay. The second
 * constructor lets callers leave the relay out: when bit 1 of mask is set, a new
 * ActionRelay.create() is used and the passed argument is ignored.
 */
package app.timesheet2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import relay.ActionRelay;

public final class MenuInput {
   private ActionRelay menuOption;

   public MenuInput(ActionRelay menuOption) {
      Intrinsics.checkNotNullParameter(menuOption, "menuOption");
      this.menuOption = menuOption;
   }

   public MenuInput(ActionRelay menuOption, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? ActionRelay.create() : menuOption);
   }

   public final ActionRelay getMenuOption() {
      return this.menuOption;
   }

   @Override
   public boolean equals(Object other) {
      // A MenuInput always equals itself. Otherwise only another MenuInput whose relay is equal
      // under Intrinsics.areEqual matches.
      if (this != other) {
         if (!(other instanceof MenuInput)) {
            return false;
         }

         MenuInput that = (MenuInput)other;
         if (!Intrinsics.areEqual(this.menuOption, that.menuOption)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.menuOption.hashCode();
   }

   @Override
   public String toString() {
      return "Input(menuOption=" + this.menuOption + ")";
   }
}
