/*
 * Holds a non-null value in an AtomicReference and treats null as disposed; dispose swaps it to
 * null atomically, so onDisposed receives the old value once even when threads race.
 */
package app.rx.disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable extends AtomicReference implements Disposable {

    ReferenceDisposable(Object value) {
        super(value);
        Objects.requireNonNull(value, "value is null");
    }

    protected abstract void onDisposed(Object value);

    @Override
    public final void dispose() {
        // The plain read skips the write when already disposed; getAndSet decides which caller
        // wins.
        if(get() != null) {
            Object value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
