/*
 * Computes a PendingIntent flag value once, at class load: 33554432 on API level 31 or later, or
 * on a preview build with a single-letter codename from S to Z, otherwise 0.
 * createActivityPendingIntent forwards only its own flags argument to PendingIntent.getActivity.
 */
package ipc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class PendingIntentFlags {

    public static final int flags;

    static {
        boolean isSOrLater;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
            isSOrLater = true;
        } else {
            String codename = Build.VERSION.CODENAME;
            // Example: codename "T" gives true; "REL" has length 3 and gives false.
            isSOrLater = codename.length() == 1
                    && codename.charAt(0) >= 'S'
                    && codename.charAt(0) <= 'Z';
        }
        int pendingIntentFlags = 0;
        if (isSOrLater) {
            pendingIntentFlags = 33554432;
        }
        flags = pendingIntentFlags;
    }

    public static PendingIntent createActivityPendingIntent(
            Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
