// Stands in for io.reactivex.rxjava3.disposables.CompositeDisposable (RxJava 3, a final class) under
// its minified name: a thin wrapper around a real one; f = clear.
package Q5;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Lacks RxJava's add and remove; those go through real.
 */
public final class a_2 implements b_2 {
    /** The real composite this stands for. */
    public final CompositeDisposable real = new CompositeDisposable();

    public a_2() {
    }

    public void f() {
        real.clear();
    }

    @Override
    public void dispose() {
        real.dispose();
    }

    @Override
    public boolean isDisposed() {
        return real.isDisposed();
    }
}
