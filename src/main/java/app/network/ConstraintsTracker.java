/*
 * Holds a logging tag built once at class load by the WorkManager Logger with a prefixed tracker
 * name.
 */
package app.network;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintsTracker {
    private static final String TAG;

    public static final String getTag() {
        return TAG;
    }

    static {
        // Logger.tagWithPrefix adds the library's tag prefix; the null check guards the platform
        // call.
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }
}
