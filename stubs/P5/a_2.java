// Stands in for io.reactivex.rxjava3.core.Completable (RxJava 3) under its minified name. It is a
// real Completable wrapping one made by the real library (b = create, f = subscribe,
// i = subscribeOn).
package P5;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

public final class a_2 extends Completable {
    private final CompletableSource source;

    private a_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    public static a_2 b(CompletableOnSubscribe source) {
        return new a_2(Completable.create(source));
    }

    public final Q5.b_2 f() {
        return Q5.b_2.of(subscribe());
    }

    public final a_2 i(Scheduler scheduler) {
        return new a_2(subscribeOn(scheduler));
    }
}
