// Stands in for io.reactivex.rxjava3.internal.operators.single.SingleJust (RxJava 3) under its
// minified name: a Single of one given value, handing on to Single.just.
package Z5;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class x_2<T> extends Single<T> {
    private final T value;

    public x_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // A null value throws here, unlike in SingleJust.
        Single.just(value).subscribe(observer);
    }
}
