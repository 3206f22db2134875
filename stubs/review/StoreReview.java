// Stands in for the app store's in-app review prompt (a store service, not to be had here): each
// request to show it is recorded and logged instead of shown.
package review;

import android.util.Log;

public final class StoreReview {
    private static int requests;

    private StoreReview() {
    }

    public static synchronized void request() {
        requests++;
        Log.i("StoreReview", "review prompt requested");
    }

    /** How many times the prompt was asked for since the process started. */
    public static synchronized int getRequests() {
        return requests;
    }
}
