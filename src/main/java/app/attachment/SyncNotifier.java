/*
 * Turns sync state changes into system notifications. onSyncNotification picks the notification id
 * and whether to cancel: Fail and Idle clear every notification and post under id 101, End only
 * cancels id 100, and other states post or replace the notification under id 100.
 * createNotification maps each state to a title, category, channel, icon and progress, makes sure
 * both channels exist, and hands the values to buildNotification.
 */
package app.attachment;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.oracle.openair.android.ui.OpenAirActivity;

import app.model2.SyncState;

import app.notification.NotificationListener;

import java.util.Objects;

public final class SyncNotifier implements NotificationListener {
  public static final Companion COMPANION;
  public static final int SIZE = 8;
  private final Context context;
  private final NotificationManager notificationManager;

  public SyncNotifier(Context context, NotificationManager notificationManager) {
    this.context = context;
    this.notificationManager = notificationManager;
  }

  private final void cancelAll() {
    this.notificationManager.cancelAll();
  }

  private final void cancelSyncNotification() {
    this.notificationManager.cancel(100);
  }

  /**
   * Creates the channel only when none exists under that id; an existing channel keeps its
   * settings, so changing the importance or title here has no effect where the channel was already
   * created.
   */
  private final void createChannel(String id, int importance, String channelTitle) {
    if (this.notificationManager.getNotificationChannel(id) == null) {
      NotificationChannel channel = new NotificationChannel(id, channelTitle, importance);
      channel.setDescription(channelTitle);
      // Channels below high importance stay silent
      if (importance < 4) {
        channel.setSound(null, null);
        channel.setVibrationPattern(null);
      }

      this.notificationManager.createNotificationChannel(channel);
    }

  }

  /**
   * Progress decides the bar. From 0 upward it is a determinate bar out of 100 and indeterminate
   * is ignored, so 40 shows 40 of 100. A negative value gives a bar of size 0 that animates only
   * when indeterminate is true.
   */
  private final NotificationCompat.Builder buildNotification(
    String title, int icon, String message, int prio, boolean indeterminate, PendingIntent pintent, boolean allowsOnGoing, String chid, int progress) {
    NotificationCompat.Builder c = new NotificationCompat.Builder(this.context, chid);
    // The message is the notification's category: "event", "err" or "progress".
    c.setAutoCancel(true).setDefaults(-1).setContentTitle(title).setSmallIcon(icon).setCategory(message).setPriority(prio).setContentIntent(pintent).setVibrate(new long[0]).setOnlyAlertOnce(true)
    .setSound(null).setVibrate(null).setOngoing(allowsOnGoing);
    if (progress >= 0) {
      c.setProgress(100, progress, false);
    } else {
      c.setProgress(0,0, indeterminate);
    }

    // The last setVibrate call wins, so the notification carries an empty vibration pattern.
    c.setVibrate(new long[0]);
    // An error gets a fixed text under its title.
    if (Objects.equals(message, "err")) {
      c.setContentText(AppPreferences.Companion.getStringResource(2131952238));
      c.setContentTitle(title);
    }

    return c;
  }
  static {
    COMPANION = new Companion();
  }

  /**
   * Posting again with the same id replaces the earlier notification, and setOnlyAlertOnce keeps
   * such updates from alerting again.
   */
  private final void showNotification(int id, SyncState syncNotification) {
    this.notificationManager.notify(id, this.createNotification(syncNotification));
  }

  @Override
  public void onSyncNotification(SyncState syncNotification) {
    // Fail and Idle cancel everything first, so no progress notification stays behind the error
    // one.
    if (!(syncNotification instanceof SyncState.Fail) && !Objects.equals(syncNotification, SyncState.Idle.INSTANCE)) {
      if (syncNotification instanceof SyncState.End) {
        this.cancelSyncNotification();
      } else {
        this.showNotification(100, syncNotification);
      }
    } else {
      this.cancelAll();
      this.showNotification(101, syncNotification);
    }

  }

  /**
   * Every branch sets all seven values; a state that matches none of them gets an empty title and
   * category on the low-importance channel.
   */
  public final Notification createNotification(SyncState syncNotification) {
    Intent intent = new Intent();
    intent.setClass(this.context, OpenAirActivity.class);
    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
    PendingIntent pi = PendingIntent.getActivity(this.context, 0, intent, 201326592);
    String title;
    String message;
    boolean allowsOnGoing;
    String chid;
    int icon;
    int progress;
    boolean indeterminate;
    if (syncNotification instanceof SyncState.End) {
      title = ((SyncState.End)syncNotification).getMessage();
      message = "event";
      indeterminate = false;
      allowsOnGoing = false;
      chid = "123456";
      progress = -1;
      icon = 2131231090;
    } else if (syncNotification instanceof SyncState.Fail) {
      title = ((SyncState.Fail)syncNotification).getMessage();
      message = "err";
      indeterminate = false;
      allowsOnGoing = false;
      chid = "999999";
      progress = -1;
      icon = 2131231091;
    } else if (Objects.equals(syncNotification, SyncState.Idle.INSTANCE)) {
      title = "";
      message = "err";
      indeterminate = false;
      allowsOnGoing = false;
      chid = "999999";
      progress = -1;
      icon = 2131231091;
    } else if (syncNotification instanceof SyncState.Info) {
      title = AppPreferences.Companion.getStringResource(2131952391);
      message = "progress";
      indeterminate = true;
      allowsOnGoing = true;
      chid = "123456";
      progress = -1;
      icon = 2131231092;
    } else if (syncNotification instanceof SyncState.Progress) {
      progress = ((SyncState.Progress)syncNotification).getProgress();
      title = AppPreferences.Companion.getStringResource(2131952391);
      message = "progress";
      indeterminate = true;
      allowsOnGoing = true;
      chid = "123456";
      icon = 2131231092;
    } else if (syncNotification instanceof SyncState.Start) {
      title = ((SyncState.Start)syncNotification).getMessage();
      message = "event";
      indeterminate = true;
      allowsOnGoing = true;
      chid = "123456";
      progress = -1;
      icon = 2131230848;
    } else {
      title = "";
      message = "";
      allowsOnGoing = false;
      chid = "123456";
      progress = -1;
      icon = 2131230848;
      indeterminate = false;
    }

    // Both channels are ensured on every call, before the build, because the builder only names a
    // channel id.
    this.createChannel("123456", 1, AppPreferences.Companion.getStringResource(2131952237));
    this.createChannel("999999", 4, AppPreferences.Companion.getStringResource(2131952239));
    Objects.requireNonNull(pi);
    Notification notification = this.buildNotification(title, icon, message, -2, indeterminate, pi, allowsOnGoing, chid, progress).build();
    return notification;
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
