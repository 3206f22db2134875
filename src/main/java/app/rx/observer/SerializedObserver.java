/*
 * Wraps a downstream observer so that its onNext, onError and onComplete calls never run on two
 * threads at once. The emitting flag and the queue are changed only under the object's lock. A
 * thread that finds emitting set adds its signal to the queue and returns, and the emitting thread
 * delivers queued signals in drainLoop after its own onNext. Once set, done makes later signals
 * return early or be reported instead of delivered.
 */
package app.rx.observer;

import app.rx.disposable.Disposable;
import app.rx.internal.DisposableHelper;
import app.rx.internal.ExceptionHelper;
import app.rx.internal.NotificationHelper;
import app.rx.internal.NotificationQueue;
import app.rx.plugins.ErrorHandler;

public final class SerializedObserver implements ItemClickListener, Disposable {
    Disposable upstream;
    boolean emitting;
    NotificationQueue queue;
    volatile boolean done;
    final ItemClickListener downstream;
    /**
     * When true, an error queued during emission goes behind the items already queued; when false,
     * it goes to the front.
     */
    final boolean delayErrors;

    public SerializedObserver(ItemClickListener downstream) {
        this(downstream, false);
    }

    public SerializedObserver(ItemClickListener actual, boolean delayError) {
        super();
        this.downstream = actual;
        this.delayErrors = delayError;
    }

    @Override
    public void dispose() {
        this.done = true;
        // done is set first, so signals that race with disposal are dropped by the early checks.
        this.upstream.dispose();
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            ErrorHandler.report(t);
            return;
        } else {
            // report is decided under the lock but acted on after it, so ErrorHandler.report runs
            // without the lock held.
            boolean report = false;
            synchronized (this) {
                if (this.done) {
                    report = true;
                } else {
                    // Another thread is emitting, so the error is queued for that thread to
                    // deliver and this call returns without touching downstream.
                    if (this.emitting) {
                        this.done = true;
                        NotificationQueue queue = this.queue;
                        if (queue == null) {
                            queue = new NotificationQueue(4);
                            this.queue = queue;
                        }

                        Object notification = NotificationHelper.error(t);
                        if (this.delayErrors) {
                            queue.add(notification);
                        } else {
                            queue.addFirst(notification);
                        }

                        return;
                    }

                    this.done = true;
                    this.emitting = true;
                }
            }

            if (report) {
                ErrorHandler.report(t);
                return;
            }

            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        // Unlocked fast-path check; it is repeated under the lock because another thread may have
        // finished in between.
        if (this.done) {
            return;
        }

        synchronized (this) {
            if (this.done) {
                return;
            }

            if (this.emitting) {
                NotificationQueue queue = this.queue;
                if (queue == null) {
                    queue = new NotificationQueue(4);
                    this.queue = queue;
                }

                queue.add(NotificationHelper.complete());
                return;
            }

            this.done = true;
            this.emitting = true;
        }


        this.downstream.onComplete();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only when DisposableHelper.validate accepts the new Disposable is it stored and this
        // wrapper passed downstream, so disposal from downstream goes through dispose here.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
            return;
        }
    }

    /**
     * Takes the whole queue under the lock and drains it outside the lock, again and again. An
     * empty queue clears emitting and returns. A true result from drain ends the loop with
     * emitting still set, so later signals are only queued.
     */
    void drainLoop() {
        NotificationQueue queue;
        do {
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    this.emitting = false;
                    return;
                }

                this.queue = null;
            }
        } while (!queue.drain(this.downstream));
    }

    @Override
    public void onNext(Object t) {
        if (this.done) {
            return;
        }

        // A null item is turned into an error: upstream is disposed first, then a
        // NullPointerException goes through onError.
        if (t == null) {
            this.upstream.dispose();
            this.onError(ExceptionHelper.createNullPointer("onNext called with a null value."));
            return;
        } else {
            synchronized (this) {
                if (this.done) {
                    return;
                }

                if (this.emitting) {
                    NotificationQueue queue = this.queue;
                    if (queue == null) {
                        queue = new NotificationQueue(4);
                        this.queue = queue;
                    }

                    queue.add(NotificationHelper.next(t));
                    return;
                }

                this.emitting = true;
            }

            this.downstream.onNext(t);
            this.drainLoop();
        }
    }
}
