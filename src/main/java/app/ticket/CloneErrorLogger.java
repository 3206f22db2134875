/*
 * Logs the message of each failed ticket clone at debug level under the tag "Clone error", as the
 * subscriber's error handler in loadItems.
 */
package app.ticket;

import io.reactivex.rxjava3.functions.Consumer;

import android.util.Log;

final class CloneErrorLogger implements Consumer {
    public static final CloneErrorLogger INSTANCE = new CloneErrorLogger();

    @Override
    public void accept(Object p) {
        logError((Throwable) p);
    }

    public final void logError(Throwable it) {
        Log.d("Clone error", String.valueOf(it.getMessage()));
    }
}
