/*
 * Base observer that keeps its upstream Disposable in an AtomicReference, allows it to be set only
 * once, and disposes it through DisposableHelper.
 */
package app.rx.observer;

import app.rx.disposable.Disposable;
import app.rx.internal.DisposableHelper;
import app.rx.internal.SetOnceHelper;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserver implements ItemClickListener, Disposable {
    final AtomicReference disposable;

    public DisposableObserver() {
        super();
        this.disposable = new AtomicReference();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposable);
    }

    @Override
    public final boolean isDisposed() {
        // Counts as disposed only once the reference holds the DISPOSED marker that
        // DisposableHelper uses.
        return this.disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (SetOnceHelper.setOnce(this.disposable, disposable, this.getClass())) {
            this.onStart();
            return;
        }
    }

    /**
     * Hook for subclasses that runs only when setOnce accepts the upstream; it does nothing by
     * default.
     */
    protected void onStart() {
    }
}
