/*
 * Accepts any value, does nothing with it, and answers Unit.INSTANCE, so callers get the same
 * result whatever the input.
 */
package app.form3;

import kotlin.Unit;

public final class ConsumeUnit
   implements S5.j_2
{
   public static final ConsumeUnit
      INSTANCE = new ConsumeUnit();

   public final void consume(Object it) {
   }

   @Override
   public Object apply(Object __arg) {
      this.consume(__arg);

      return Unit.INSTANCE;
   }
}
