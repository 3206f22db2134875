/*
 * Stream filter that lets through only ids greater than zero.
 */
package app.draft.ui;

import kotlin.jvm.internal.Intrinsics;

final class PositiveIdPredicate implements S5.l_2 {
   public static final PositiveIdPredicate INSTANCE;

   static {
      PositiveIdPredicate instance = new PositiveIdPredicate();
      INSTANCE = instance;
   }

   public final boolean isPositive(Integer id) {
      // A null id throws here instead of being filtered out.
      Intrinsics.checkNotNull(id);
      return id > 0;
   }

   @Override
   public boolean test(Object value) {
      return this.isPositive((Integer)value);
   }
}
