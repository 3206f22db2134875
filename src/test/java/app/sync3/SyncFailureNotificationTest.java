/*
 * Sends a failure message through NotificationCenter's companion and idles the main looper so that
 * anything queued on the main thread runs. It then reads the notification back from Robolectric's
 * shadow of the system NotificationManager and checks its channel, title and category. The looper
 * must be idled before the lookup, because the assertions read whatever the shadow holds at that
 * moment.
 */
package app.sync3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import app.attachment.NotificationCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A failed sync, published where the sync engine publishes it, reaches the listeners that the
 * application registers: a system notification on the errors channel, titled with the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncFailureNotificationTest {
    @Test
    public void aSyncFailureIsPostedAsANotification() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationCenter.Companion.sendFailMessage("Server unreachable");
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 101. If nothing was posted under that id, the shadow
        // gives null, and the next line fails instead of an assertion.
        Notification notification = shadowOf(manager).getNotification(101);
        assertEquals("999999", notification.getChannelId());
        assertEquals("Server unreachable", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(Notification.CATEGORY_ERROR, notification.category);
    }
}
