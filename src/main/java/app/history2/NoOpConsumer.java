/*
 * Singleton consumer that unboxes each Boolean and discards it; SyncPresenter passes it to m0.
 */
package app.history2;

final class NoOpConsumer implements S5.e_2 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void a(Object obj) {
        boolean z = ((Boolean) obj).booleanValue();
        consume(z);
    }

    public final void consume(boolean it) {
    }


}
