// Stands in for io.reactivex.rxjava3.android.MainThreadDisposable (RxAndroid 3) under the renamed
// name the code uses: detachListener = onDispose.
package disposables;

import io.reactivex.rxjava3.android.MainThreadDisposable;

public abstract class UiThreadDisposable extends MainThreadDisposable {
    protected abstract void detachListener();

    @Override
    protected final void onDispose() {
        detachListener();
    }
}
