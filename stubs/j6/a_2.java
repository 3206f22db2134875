// Stands in for io.reactivex.rxjava3.subjects.BehaviorSubject (RxJava 3, a final class) under its
// minified name: a thin wrapper around a real one; D0 = create, E0 = createDefault, F0 = getValue.
package j6;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class a_2<T> extends c_2<T> {
    private final BehaviorSubject<T> subject;

    private a_2(BehaviorSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public static <T> a_2<T> D0() {
        return new a_2<>(BehaviorSubject.create());
    }

    public static <T> a_2<T> E0(T defaultValue) {
        return new a_2<>(BehaviorSubject.createDefault(defaultValue));
    }

    public T F0() {
        return subject.getValue();
    }
}
