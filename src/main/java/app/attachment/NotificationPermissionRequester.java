/*
 * Asks the user for the notification-posting permission from a fragment, only on API 33 and later,
 * where that permission is requested at runtime. The launcher is registered once when the
 * requester is built, and the user's answer is ignored.
 */
package app.attachment;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionRequester {
    private final Fragment fragment;
    private final ActivityResultLauncher permissionLauncher;

    /**
     * Registration happens here because activity-result launchers must be registered before the
     * fragment starts, so the requester has to be created during the fragment's setup.
     */
    public NotificationPermissionRequester(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.fragment = fragment;
        ActivityResultLauncher launcher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                    // NO-OP
                }
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        permissionLauncher = launcher;
    }

    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            FragmentActivity activity = this.fragment.getActivity();
            // Requests only when the fragment is attached, the permission is not yet granted (0 is
            // PERMISSION_GRANTED) and no rationale is due; if a rationale should be shown, nothing
            // is launched.
            if (activity != null && ContextCompat.checkSelfPermission(activity.getBaseContext(), "android.permission.POST_NOTIFICATIONS") != 0 && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }
}
