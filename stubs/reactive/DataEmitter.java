// Stands in for io.reactivex.rxjava3.core.SingleEmitter (RxJava 3) under the renamed name the code
// uses; emit = onSuccess.
package reactive;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

public interface DataEmitter<T> extends SingleEmitter<T> {
    default void emit(T value) {
        onSuccess(value);
    }

    /** Views a real emitter as this type. */
    static <T> DataEmitter<T> of(SingleEmitter<T> e) {
        return new DataEmitter<T>() {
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
