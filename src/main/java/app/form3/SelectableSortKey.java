/*
 * Gives each selectable a sort key taken from its parent id.
 */
package app.form3;

import app.model2.Selectable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectableSortKey
   extends Lambda
   implements Function1
{
   public static final SelectableSortKey
      INSTANCE = new SelectableSortKey();

   SelectableSortKey() {
      super(1);
   }

   @Override
   public Object invoke(Object __arg) {
      return sortKey((Selectable) __arg);
   }

   public final Comparable sortKey(Selectable it) {
      Long rank = it.getParentId();
      // A null parent id becomes 0, so items without a parent sort together with those whose
      // parent id is 0.
      return rank == null ? Long.valueOf(0L) : rank;
   }
}
