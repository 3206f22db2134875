// Stands in for io.reactivex.rxjava3.android.MainThreadDisposable (RxAndroid 3) under its minified
// name: f = onDispose (implemented by project listeners), d = isDisposed.
package M5;

import io.reactivex.rxjava3.android.MainThreadDisposable;

public abstract class b_2 extends MainThreadDisposable implements Q5.b_2 {
    protected abstract void f();

    @Override
    protected final void onDispose() {
        f();
    }
}
