/*
 * Predicate over selectables that holds when isEmpty() is false.
 */
package app.form3;

import app.model2.Selectable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectableNotHeader
   extends Lambda
   implements Function1
{
   public static final SelectableNotHeader
         INSTANCE = new SelectableNotHeader();

   SelectableNotHeader() {
      super(1);
   }

   @Override
   public Object invoke(Object __arg) {
      return isSelectable((Selectable) __arg);
   }

   public final Boolean isSelectable(Selectable it) {
      // The result is boxed to Boolean because invoke must return Object; empty items give false.
      return !it.isEmpty();
   }
}
