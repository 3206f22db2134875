// Stands in for io.reactivex.rxjava3.core.Observable (RxJava 3) under its minified name. It is a
// real Observable: project observables extend it (p0 = subscribeActual), observables made by the
// real library are wrapped, and the minified members the code calls hand on to the real operators.
package P5;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Function5;
import io.reactivex.rxjava3.functions.Function8;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import java.util.concurrent.TimeUnit;

public abstract class l_2<T> extends Observable<T> implements o_2<T> {

    /** subscribeActual under its minified name. */
    protected abstract void p0(p_2<? super T> observer);

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        p0(observerOf(observer));
    }

    /** Views a real observable as this type. */
    public static <T> l_2<T> of(ObservableSource<T> source) {
        if (source instanceof l_2) {
            return (l_2<T>) source;
        }
        return new Wrapped<>(source);
    }

    /** Views a real observer as the minified one. */
    public static <T> p_2<T> observerOf(Observer<T> o) {
        if (o instanceof p_2) {
            return (p_2<T>) o;
        }
        return new p_2<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                o.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                o.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                o.onError(e);
            }

            @Override
            public void onComplete() {
                o.onComplete();
            }
        };
    }

    private static final class Wrapped<T> extends l_2<T> {
        private final ObservableSource<T> source;

        Wrapped(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void p0(p_2<? super T> observer) {
            source.subscribe(observer);
        }
    }

    /** The emitter callback of create (ObservableOnSubscribe), handed the minified emitter. */
    public interface OnSubscribe<T> {
        void subscribe(m_2<T> emitter) throws Throwable;
    }

    /** A replayed observable (ConnectableObservable); C0 = autoConnect. */
    public static final class Connectable<T> extends l_2<T> {
        /**
         * Unlike RxJava's ConnectableObservable, which replay returns, this offers no connect,
         * refCount or reset; C0 (autoConnect) is the only way to start it, and that connects when
         * the first observer subscribes.
         */
        private final ConnectableObservable<T> source;

        Connectable(ConnectableObservable<T> source) {
            this.source = source;
        }

        @Override
        protected void p0(p_2<? super T> observer) {
            source.subscribe(observer);
        }

        public l_2<T> C0() {
            return of(source.autoConnect());
        }
    }

    // ---- static factories ----

    /** create */
    public static <T> l_2<T> s(OnSubscribe<T> source) {
        return of(Observable.create(emitter -> source.subscribe(m_2.of(emitter))));
    }

    /** fromIterable */
    public static <T> l_2<T> T(Iterable<? extends T> source) {
        return of(Observable.fromIterable(source));
    }

    /** just */
    public static <T> l_2<T> U(T item) {
        return of(Observable.just(item));
    }

    /** merge */
    public static <T> l_2<T> X(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2) {
        return of(Observable.merge(source1, source2));
    }

    /** merge */
    public static <T> l_2<T> Y(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2) {
        return of(Observable.merge(source1, source2));
    }

    /** merge of three */
    public static <T> l_2<T> Y(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2,
            ObservableSource<? extends T> source3) {
        return of(Observable.merge(source1, source2, source3));
    }

    /** mergeArray */
    @SafeVarargs
    public static <T> l_2<T> Z(ObservableSource<? extends T>... sources) {
        return of(Observable.mergeArray(sources));
    }

    /** combineLatest of eight */
    public static <T1, T2, T3, T4, T5, T6, T7, T8, R> l_2<R> l(
            ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, ObservableSource<? extends T4> source4,
            ObservableSource<? extends T5> source5, ObservableSource<? extends T6> source6,
            ObservableSource<? extends T7> source7, ObservableSource<? extends T8> source8,
            Function8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? extends R> combiner) {
        return of(Observable.combineLatest(source1, source2, source3, source4, source5, source6, source7, source8, combiner));
    }

    /** combineLatest of five */
    public static <T1, T2, T3, T4, T5, R> l_2<R> m(
            ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, ObservableSource<? extends T4> source4,
            ObservableSource<? extends T5> source5,
            Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> combiner) {
        return of(Observable.combineLatest(source1, source2, source3, source4, source5, combiner));
    }

    /** combineLatest of three */
    public static <T1, T2, T3, R> l_2<R> o(
            ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3,
            Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return of(Observable.combineLatest(source1, source2, source3, combiner));
    }

    /** zip of four */
    public static <T1, T2, T3, T4, R> l_2<R> A0(
            ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, ObservableSource<? extends T4> source4,
            Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> zipper) {
        return of(Observable.zip(source1, source2, source3, source4, zipper));
    }

    // ---- operators ----

    /** ofType */
    public final <U> l_2<U> d0(Class<U> clazz) {
        return of(ofType(clazz));
    }

    /** doOnNext */
    public final l_2<T> B(Consumer<? super T> onNext) {
        return of(doOnNext(onNext));
    }

    /** filter */
    public final l_2<T> G(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    /** flatMap */
    public final <R> l_2<R> K(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** flatMapIterable */
    public final <U> l_2<U> P(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return of(flatMapIterable(mapper));
    }

    /** map */
    public final <R> l_2<R> V(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** distinctUntilChanged */
    public final l_2<T> x() {
        return of(distinctUntilChanged());
    }

    /** observeOn */
    public final l_2<T> b0(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** replay(bufferSize) */
    public final Connectable<T> f0(int bufferSize) {
        return new Connectable<>(replay(bufferSize));
    }

    /** scan(seed, accumulator) */
    public final <R> l_2<R> g0(R initialValue, BiFunction<R, ? super T, R> accumulator) {
        return of(scan(initialValue, accumulator));
    }

    /** share */
    public final l_2<T> i0() {
        return of(share());
    }

    /** skip */
    public final l_2<T> j0(long count) {
        return of(skip(count));
    }

    /** startWith(SingleSource) */
    public final l_2<T> k0(io.reactivex.rxjava3.core.SingleSource<T> other) {
        return of(startWith(other));
    }

    /** startWithItem */
    public final l_2<T> l0(T item) {
        return of(startWithItem(item));
    }

    /** subscribe(onNext) */
    public final Q5.b_2 m0(Consumer<? super T> onNext) {
        return Q5.b_2.of(subscribe(onNext));
    }

    /** subscribe(onNext, onError) */
    public final Q5.b_2 n0(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return Q5.b_2.of(subscribe(onNext, onError));
    }

    /** subscribeOn */
    public final l_2<T> q0(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** take */
    public final l_2<T> r0(long count) {
        return of(take(count));
    }

    /** throttleFirst */
    public final l_2<T> s0(long windowDuration, TimeUnit unit) {
        return of(throttleFirst(windowDuration, unit));
    }

    /** debounce */
    public final l_2<T> t(long timeout, TimeUnit unit) {
        return of(debounce(timeout, unit));
    }

    /** withLatestFrom */
    public final <U, R> l_2<R> x0(ObservableSource<? extends U> other, BiFunction<? super T, ? super U, ? extends R> combiner) {
        return of(withLatestFrom(other, combiner));
    }
}
