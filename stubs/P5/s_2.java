// Stands in for io.reactivex.rxjava3.core.SingleEmitter (RxJava 3) under its minified name:
// f = onSuccess, b = onError, d = isDisposed, handing on to the real emitter.
package P5;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

public interface s_2<T> extends SingleEmitter<T> {
    default void f(T t) {
        onSuccess(t);
    }

    default void b(Throwable t) {
        onError(t);
    }

    default boolean d() {
        return isDisposed();
    }

    /** Views a real emitter as this type. */
    static <T> s_2<T> of(SingleEmitter<T> e) {
        return new s_2<T>() {
            @Override
            public void onSuccess(T t) {
                e.onSuccess(t);
            }

            @Override
            public void onError(Throwable t) {
                e.onError(t);
            }

            @Override
            public void setDisposable(Disposable d) {
                e.setDisposable(d);
            }

            @Override
            public void setCancellable(Cancellable c) {
                e.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return e.isDisposed();
            }

            @Override
            public boolean tryOnError(Throwable t) {
                return e.tryOnError(t);
            }
        };
    }
}
