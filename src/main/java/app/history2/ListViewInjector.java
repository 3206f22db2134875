package app.history2;

import app.core.Describable;
import app.core.ItemListView;
import app.core.EntityLocalizer;
import app.core.LifecycleBinding;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.TimeEntryInfo;

import dagger.MembersInjector;

/**
 * Sets the SyncPresenter's dependency fields directly. Each setter must run before the presenter
 * reads the matching field.
 */
public abstract class ListViewInjector implements MembersInjector<SyncPresenter> {
  /**
   * Attaches a required dependency to the [instance]'s field.
   *
   * @param instance The SyncPresenter instance to which the dependency is attached.
   */
  public static void setAttachmentUseCase(final SyncPresenter instance,
      final ItemListView value) {
    instance.attachmentUseCase
         = value;
  }

  /**
   * Attaches a required dependency to the [instance]'s field.
   *
   * @param instance The SyncPresenter instance to which the dependency is attached.
   */
  public static void setNetworkUseCase(final SyncPresenter instance,
      final LifecycleBinding value) {
    instance.networkUseCase
         = value;
  }

  /**
   * Attaches a required dependency to the [instance]'s field.
   *
   * @param instance The SyncPresenter instance to which the dependency is attached.
   */
  public static void setOAuthUseCase(final SyncPresenter instance,
      final ShareUrlManager value) {
    instance.oAuthUseCase
         = value;
  }

  /**
   * Attaches a required dependency to the [instance]'s field.
   *
   * @param instance The SyncPresenter instance to which the dependency is attached.
   */
  public static void setSessionUseCase(final SyncPresenter instance, final Describable value) {
    instance.sessionUseCase
         = value;
  }

  /**
   * Attaches a required dependency to the [instance]'s field.
   *
   * @param instance The SyncPresenter instance to which the dependency is attached.
   */
  public static void setSettingsUseCase(final SyncPresenter instance,
      final TimeEntryInfo value) {
    instance.settingsUseCase
         = value;
  }

  /**
   * Attaches a required dependency to the [instance]'s field.
   *
   * @param instance The SyncPresenter instance to which the dependency is attached.
   */
  public static void setStringUseCase(final SyncPresenter instance,
      final EntityLocalizer value) {
    instance.stringUseCase
         = value;
  }

  /**
   * Attaches a required dependency to the [instance]'s field.
   *
   * @param instance The SyncPresenter instance to which the dependency is attached.
   */
  public static void setSyncNotificationUseCase(final SyncPresenter instance,
      final SyncCoordinator value) {
    instance.syncNotificationUseCase
         = value;
  }
}
