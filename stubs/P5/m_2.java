// Stands in for io.reactivex.rxjava3.core.ObservableEmitter (RxJava 3) under its minified name:
// h = onNext, c = onComplete, handing on to the real emitter.
package P5;

import io.reactivex.rxjava3.core.ObservableEmitter;

public interface m_2<T> extends ObservableEmitter<T> {
    default void h(T t) {
        onNext(t);
    }

    default void c() {
        onComplete();
    }

    /** Views a real emitter as this type. */
    static <T> m_2<T> of(ObservableEmitter<T> e) {
        return new m_2<T>() {
            @Override
            public void onNext(T t) {
                e.onNext(t);
            }

            @Override
            public void onError(Throwable error) {
                e.onError(error);
            }

            @Override
            public void onComplete() {
                e.onComplete();
            }

            @Override
            public void setDisposable(io.reactivex.rxjava3.disposables.Disposable d) {
                e.setDisposable(d);
            }

            @Override
            public void setCancellable(io.reactivex.rxjava3.functions.Cancellable c) {
                e.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return e.isDisposed();
            }

            @Override
            public ObservableEmitter<T> serialize() {
                return e.serialize();
            }

            @Override
            public boolean tryOnError(Throwable t) {
                return e.tryOnError(t);
            }
        };
    }
}
