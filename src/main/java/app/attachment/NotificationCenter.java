/*
 * Static notification hub for sync status: sendMessage passes a SyncState to every registered
 * NotificationListener and, for Info and Message states when asked, also shows the text as a
 * toast. Toast text goes through messageSubject, whose subscription is set up once in the static
 * initializer with NotificationCenterSubscriber, which shows each value on the current activity's
 * UI thread. All state is static and shared by every caller, and the Companion methods are the
 * entry points.
 */
package app.attachment;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.model2.SyncState;
import app.notification.NotificationListener;
import app.ui.binding.SectionHeaderBinding;

import com.oracle.openair.android.OpenAirApplication;
import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.util.TextMeasurer;

public abstract class NotificationCenter {
    public static final Companion Companion = new Companion(null);
    private static final Q5.a_2 disposables = new Q5.a_2();
    private static final j6.b_2 messageSubject;
    /**
     * Copy-on-write, so registering a listener while notifyListeners is looping does not disturb
     * that loop.
     */
    private static final Set listeners;

    static {
        j6.b_2 subject = j6.b_2.D0();
        messageSubject = subject;
        listeners = new CopyOnWriteArraySet<>();
        // Toast messages are throttled to one per 3.5 seconds.
        Q5.b_2 disposable = messageSubject.s0(3500L, TimeUnit.MILLISECONDS).m0(new NotificationCenterSubscriber(Companion));
        Z5.Q_2.b(disposable, disposables);
    }

    public static final Set getListeners() {
        return listeners;
    }

    public static final j6.b_2 getMessageSubject() {
        return messageSubject;
    }

    /**
     * Links the subscription to the toast path: each value arrives through a, is cast to String
     * and goes to showToastOnUiThread, so a value of another type throws a ClassCastException.
     */
    static final class NotificationCenterSubscriber implements S5.e_2 {
        final Companion companion;

        NotificationCenterSubscriber(Companion companion) {
            this.companion = companion;
        }

        @Override
        public void a(Object value) {
            onMessage((String) value);
        }

        public final void onMessage(String p0) {
            Companion.access$showToastOnUiThread(companion, p0);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final void access$showToastOnUiThread(Companion companion, String message) {
            companion.showToastOnUiThread(message);
        }

        /**
         * With no current activity from platform.ActivityHooks.getCurrent, the message is dropped
         * without a toast or a log entry; otherwise the toast is built through runOnUiThread,
         * because it needs the UI thread.
         */
        private final void showToastOnUiThread(String message) {
            Activity activity = platform.ActivityHooks.getCurrent();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> showToastOnUiThread$lambda$2$lambda$1(activity, message));
        }

        /**
         * Shows a custom-view toast: the message goes into the title text of an inflated section
         * header, placed at the bottom (Gravity value 80) 160 dp up, with duration 1, the long
         * toast length.
         */
        private static final void showToastOnUiThread$lambda$2$lambda$1(Activity sourceActivity, String message) {
            SectionHeaderBinding binding = SectionHeaderBinding.inflate(sourceActivity.getLayoutInflater());
            binding.titleText.setText(message);
            Toast toast = new Toast(sourceActivity);
            toast.setView(binding.getRoot());
            toast.setGravity(80, 0, TextMeasurer.INSTANCE.dpToPx(160));
            toast.setDuration(1);
            toast.show();
        }

        private final void notifyListeners(SyncState syncState) {
            for (NotificationListener listener : (Set<NotificationListener>) NotificationCenter.getListeners()) {
                listener.onSyncNotification(syncState);
            }
        }

        /**
         * Bit 2 of the mask forces toast to false; every helper below passes mask 2, so only a
         * direct sendMessage call with true can lead to a toast.
         */
        public static void sendMessage$default(Companion companion, SyncState syncState, boolean toast, int mask, Object marker) {
            companion.sendMessage(syncState, (mask & 2) != 0 ? false : toast);
        }

        public final void addListener(NotificationListener listener) {
            NotificationCenter.getListeners().add(listener);
        }

        /**
         * Null messages are ignored; others go to messageSubject, whose subscription applies the
         * throttling before the toast is shown.
         */
        public final void publishMessage(String message) {
            if (message != null) {
                NotificationCenter.getMessageSubject().h(message);
            }
        }

        /** Tells the listeners that no sync is running any more: they get an End. */
        public final void clear() {
            sendMessage$default(this, new SyncState.End(""), false, 2, null);
        }

        public final void sendEmptyInfoMessage() {
            sendMessage$default(this, new SyncState.Info(""), false, 2, null);
        }

        public final void sendStartMessage(String message) {
            sendMessage$default(this, new SyncState.Start(message), false, 2, null);
        }

        /**
         * Builds a Fail with an empty title; backslash-n escapes in the message become line breaks
         * in sendMessage.
         */
        public final void sendFailMessage(String message) {
            sendMessage$default(this, new SyncState.Fail("", message), false, 2, null);
        }

        public final void sendPlainMessage(String message) {
            sendMessage$default(this, new SyncState.Message(message), false, 2, null);
        }

        public final void sendMessage(SyncState syncNotification, boolean toast) {
            Log.d("Notification center",
                    "sendMessage() called with: syncNotification = " + syncNotification + ", toast = " + toast);
            SyncState.Info info;
            // If resources are unavailable, the empty Info is passed on unchanged.
            if (syncNotification instanceof SyncState.Info && (info = (SyncState.Info) syncNotification).getMessage().length() == 0) {
                // An empty info message is replaced by a default text from resources.
                Context context = OpenAirApplication.Companion.getApplicationContext();
                if (context.getResources() != null) {
                    String string = context.getResources().getString(2131952407);
                    syncNotification = new SyncState.Info(string);
                } else {
                    syncNotification = info;
                }
            } else if (syncNotification instanceof SyncState.Fail && ((SyncState.Fail) syncNotification).getMessage().length() > 0) {
                try {
                    SyncState.Fail fail = (SyncState.Fail) syncNotification;
                    String message = ((SyncState.Fail) syncNotification).getMessage();
                    String property = System.getProperty("line.separator");
                    // Escaped "\n" sequences become real line breaks.
                    syncNotification = SyncState.Fail.copy(fail, null, message.replace("\\n", property), 1, null);
                } catch (Exception e) {
                    // A failure while rewriting ends the call here, so listeners never hear about
                    // this state.
                    Log.e("Notification center", "Message processing has failed", e);
                    return;
                }
            }
            // Listeners are notified before any toast, and only Info and Message states can toast,
            // so Fail, Start, End and Progress states never reach the toast path.
            notifyListeners(syncNotification);
            if (toast) {
                if (syncNotification instanceof SyncState.Info) {
                    publishMessage(((SyncState.Info) syncNotification).getMessage());
                } else if (syncNotification instanceof SyncState.Message) {
                    publishMessage(((SyncState.Message) syncNotification).getMessage());
                }
            }
        }

        /**
         * The title fills the first Fail argument, which sendFailMessage leaves empty.
         */
        public final void sendTitledMessage(String message, String title) {
            sendMessage$default(this, new SyncState.Fail(title, message), false, 2, null);
        }

        public final void sendProgressMessage(int value, boolean flag) {
            sendMessage$default(this, new SyncState.Progress(value, flag), false, 2, null);
        }
    }
}
