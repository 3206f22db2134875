// Stands in for io.reactivex.rxjava3.subjects.PublishSubject (RxJava 3, a final class) under its
// minified name: a thin wrapper around a real one; D0 = create.
package j6;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class b_2<T> extends c_2<T> {
    private b_2() {
        super(PublishSubject.create());
    }

    public static <T> b_2<T> D0() {
        return new b_2<>();
    }

    public static <T> b_2<T> create() {
        return new b_2<>();
    }
}
