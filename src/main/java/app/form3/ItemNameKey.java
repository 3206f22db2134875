/*
 * Supplies a selectable's name as a Comparable key, for ordering items by name.
 */
package app.form3;

import app.model2.Selectable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemNameKey
   extends Lambda
   implements Function1
{
   public static final ItemNameKey
      INSTANCE = new ItemNameKey();

   ItemNameKey() {
      // The 1 passed to Lambda is the arity, matching the single argument invoke takes.
      super(1);
   }

   @Override
   public Object invoke(Object __arg) {
      return nameKey((Selectable) __arg);
   }

   public final Comparable nameKey(Selectable it) {
      return it.getName();
   }
}
