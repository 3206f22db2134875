// Stands in for io.reactivex.rxjava3.subjects.Subject (RxJava 3) under the renamed name the code
// uses for the type of its input relays.
package relay;

import io.reactivex.rxjava3.subjects.Subject;

public abstract class InputRelay<T> extends j6.c_2<T> {
    protected InputRelay(Subject<T> real) {
        super(real);
    }
}
