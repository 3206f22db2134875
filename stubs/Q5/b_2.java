// Stands in for io.reactivex.rxjava3.disposables.Disposable (RxJava 3) under its minified name;
// a = dispose, d = isDisposed.
package Q5;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 extends Disposable {
    default void a() {
        dispose();
    }

    default boolean d() {
        return isDisposed();
    }

    /** Views a real Disposable as this type. */
    static b_2 of(Disposable d) {
        if (d instanceof b_2) {
            return (b_2) d;
        }
        return new b_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
