// Stands in for io.reactivex.rxjava3.core.Observer (RxJava 3) under its minified name:
// e = onSubscribe, h = onNext (the calls the code makes), handing on to the real methods.
package P5;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface p_2<T> extends Observer<T> {
    default void e(Disposable d) {
        onSubscribe(d);
    }

    default void h(T t) {
        onNext(t);
    }
}
