// Stands in for io.reactivex.rxjava3.subjects.PublishSubject (RxJava 3, a final class) under the
// renamed name the code uses: a thin wrapper around a real one. accept = onNext.
package relay;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class ActionRelay<T> extends InputRelay<T> {
    private ActionRelay(Subject<T> real) {
        super(real);
    }

    public static <T> ActionRelay<T> create() {
        return new ActionRelay<>(PublishSubject.create());
    }

    public void accept(T value) {
        onNext(value);
    }
}
