// Stands in for com.jakewharton.rxbinding4.InitialValueObservable (RxBinding 4) under its minified
// name: project observables extend it (C0 = getInitialValue, E0 = subscribeListener), and
// D0 = skipInitialValue hands on to the real one.
package g3;

import com.jakewharton.rxbinding4.InitialValueObservable;
import io.reactivex.rxjava3.core.Observer;

public abstract class a_2<T> extends InitialValueObservable<T> {
    protected abstract T C0();

    protected abstract void E0(P5.p_2<? super T> observer);

    @Override
    protected final T getInitialValue() {
        return C0();
    }

    @Override
    protected final void subscribeListener(Observer<? super T> observer) {
        E0(P5.l_2.observerOf(observer));
    }

    public final P5.l_2<T> D0() {
        return P5.l_2.of(skipInitialValue());
    }

    /** Views a real initial-value observable as this type. */
    public static <T> a_2<T> of(InitialValueObservable<T> real) {
        return new a_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                real.subscribe(observer);
            }

            @Override
            protected T C0() {
                // getInitialValue always throws for an observable made by of; plain subscribing
                // and D0 reach the real observable instead.
                throw new UnsupportedOperationException("subscribed through the real observable");
            }

            @Override
            protected void E0(P5.p_2<? super T> observer) {
                real.skipInitialValue().subscribe(observer);
            }
        };
    }
}
