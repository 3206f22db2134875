/*
 * Maps each navigate-back effect to k6.v_2.a; consume ignores its argument.
 */
package app.envelope2;

public final class ActionConsumer implements S5.j_2 {
   public static final ActionConsumer INSTANCE = new ActionConsumer();

   public final void consume(Object it) {
   }

   @Override
   public Object apply(Object value) {
      this.consume(value);
      return k6.v_2.a;
   }
}
