/*
 * Declares the release-and-query contract; the factories wrap a Runnable in a RunnableDisposable,
 * wrap EmptyRunnable.INSTANCE the same way for empty, or return the shared
 * EmptyDisposable.INSTANCE.
 */
package app.rx.disposable;

import java.util.Objects;

import helpers.EmptyDisposable;

import functions.EmptyRunnable;

public interface Disposable {
    static Disposable fromRunnable(Runnable run) {
        Objects.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    static Disposable empty() {
        return fromRunnable(EmptyRunnable.INSTANCE);
    }

    static Disposable disposed() {
        return EmptyDisposable.INSTANCE;
    }

    void dispose();

    boolean isDisposed();
}
