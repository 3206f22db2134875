/*
 * Mapping function that casts its input to kotlin.Unit, ignores it, and always returns v_2.a.
 * MainViewModel applies its singleton to sync-end notifications.
 */
package app.history2;

import k6.v_2;

final class DiscardToUnit implements S5.j_2 {
   public static final DiscardToUnit instance = new DiscardToUnit();

   @Override
   public final Object apply(Object value) {
      this.consume((kotlin.Unit)value);
      return v_2.a;
   }

   public final void consume(kotlin.Unit unit) {
   }
}
