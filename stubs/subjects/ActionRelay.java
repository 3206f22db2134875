// Stands in for io.reactivex.rxjava3.subjects.PublishSubject (RxJava 3, a final class) under the
// renamed name the code uses: a thin wrapper around a real one.
package subjects;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class ActionRelay<T> extends j6.c_2<T> {
    private ActionRelay(Subject<T> real) {
        super(real);
    }

    public static <T> ActionRelay<T> create() {
        return new ActionRelay<>(PublishSubject.create());
    }
}
