/*
 * Thread checks for database work. allowMainThread relaxes StrictMode's disk read and write checks
 * for the calling thread. assertNotOnMainThread throws IllegalStateException on the main looper's
 * thread.
 */
package format;

import android.os.Looper;
import android.os.StrictMode;

/**
 * Thread checks for database access: queries are kept off the main thread unless a caller lifts
 * the check for one operation.
 */
public final class FormSettings {
    /**
     * Lets the current operation touch the database file from the main thread without a StrictMode
     * disk-access violation.
     */
    public void allowMainThread() {
        StrictMode.allowThreadDiskReads();
        StrictMode.allowThreadDiskWrites();
    }

    public void assertNotOnMainThread() {
        // Threads without a looper, such as plain worker threads, pass because myLooper is null
        // there.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Database access on the main thread");
        }
    }
}
