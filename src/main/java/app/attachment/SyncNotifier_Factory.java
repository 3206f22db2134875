/*
 * Dependency-injection provider for SyncNotifier: each get() call builds a new SyncNotifier,
 * fetching the context and notification manager from their providers at that moment.
 */
package app.attachment;

import android.app.NotificationManager;
import android.content.Context;

import javax.inject.Provider;

public final class SyncNotifier_Factory implements Provider<SyncNotifier> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public SyncNotifier_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public SyncNotifier get() {
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static SyncNotifier_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new SyncNotifier_Factory(contextProvider, notificationManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a SyncNotifier without any providers.
   */
  public static SyncNotifier newInstance(Context context, NotificationManager manager) {
    return new SyncNotifier(context, manager);
  }
}
