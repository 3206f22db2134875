/*
 * Forwards every value received through a() unchanged to the wrapped listener's h(). bindTo uses
 * it to connect a stream to a target.
 */
package app.history2;

final class ObserverAdapter implements S5.e_2 {
   final P5.p_2 listener;

   ObserverAdapter(P5.p_2 listener) {
      this.listener = listener;
   }

   @Override
   public final void a(Object value) {
      this.listener.h(value);
   }
}
