/*
 * Counts failed ticket clones: each error passed to accept increments the shared AtomicInteger
 * that the wait loop in loadItems compares against the ticket count.
 */
package app.ticket;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

final class ErrorCounter implements Consumer {
    final AtomicInteger errorCount;

    ErrorCounter(AtomicInteger errorCount) {
        this.errorCount = errorCount;
    }

    @Override
    public void accept(Object p) {
        countError((Throwable) p);
    }

    public final void countError(Throwable it) {
        AtomicInteger count = this.errorCount;
        count.incrementAndGet();
    }
}
