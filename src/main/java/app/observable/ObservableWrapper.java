/*
 * Observable base whose subscription registers the observer through subscribeObserver and then
 * emits produceValue at once; asObservable returns a view that only registers, with no initial
 * value.
 */
package app.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import y6.Intrinsics;

public abstract class ObservableWrapper<T> extends Observable<T> {
    public final Observable asObservable() {
        return this.new ForwardingObservable();
    }

    protected abstract void subscribeObserver(Observer observer);

    protected abstract Object produceValue();

    @Override
    protected void subscribeActual(Observer observer) {
        Intrinsics.l(observer, "observer");
        subscribeObserver(observer);
        // The value is emitted only after registration has been done.
        observer.onNext(produceValue());
    }

    private final class ForwardingObservable extends Observable {
        public ForwardingObservable() {
        }

        @Override
        protected void subscribeActual(Observer observer) {
            Intrinsics.l(observer, "observer");
            ObservableWrapper.this.subscribeObserver(observer);
        }
    }
}
