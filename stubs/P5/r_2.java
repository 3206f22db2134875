// Stands in for io.reactivex.rxjava3.core.Single (RxJava 3) under its minified name. It is a real
// Single wrapping one made by the real library; the minified members the code calls hand on to the
// real operators (d = cache, g = create, j = just, k = map, l = never, m = observeOn,
// o = subscribe, q = subscribeOn). reactive.DataStream is the same class under a renamed name.
package P5;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class r_2<T> extends reactive.DataStream<T> {
    private final SingleSource<T> source;

    private r_2(SingleSource<T> source) {
        this.source = source;
    }

    /** Views a real single as this type. */
    public static <T> r_2<T> of(SingleSource<T> source) {
        if (source instanceof r_2) {
            return (r_2<T>) source;
        }
        return new r_2<>(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** The emitter callback of create (SingleOnSubscribe), handed the minified emitter. */
    public interface OnSubscribe<T> {
        void subscribe(s_2<T> emitter) throws Throwable;
    }

    public static <T> r_2<T> g(OnSubscribe<T> source) {
        return of(Single.create(emitter -> source.subscribe(s_2.of(emitter))));
    }

    public static <T> r_2<T> j(T item) {
        return of(Single.just(item));
    }

    public static <T> r_2<T> l() {
        return of(Single.never());
    }

    public final r_2<T> d() {
        return of(cache());
    }

    public final <R> r_2<R> k(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final r_2<T> m(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final Q5.b_2 o(Consumer<? super T> onSuccess) {
        return Q5.b_2.of(subscribe(onSuccess));
    }

    public final Q5.b_2 o(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return Q5.b_2.of(subscribe(onSuccess, onError));
    }

    public final r_2<T> q(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }
}
