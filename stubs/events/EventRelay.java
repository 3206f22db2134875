// Stands in for io.reactivex.rxjava3.subjects.PublishSubject (RxJava 3, a final class) under the
// renamed name the code uses: a thin wrapper around a real one.
package events;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class EventRelay<T> extends j6.c_2<T> {
    private EventRelay(Subject<T> real) {
        super(real);
    }

    public static <T> EventRelay<T> create() {
        return new EventRelay<>(PublishSubject.create());
    }
}
