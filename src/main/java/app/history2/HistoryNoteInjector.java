package app.history2;

import app.core.LabelFactory;
import app.core.LabelRepository;
import app.core.LoginAuthoriser;
import app.core.NotificationRepository;
import app.core.SyncCoordinator;
import app.core.SynchronisationService;
import app.core.TimesheetRepository;
import app.data.contracts.EnvelopeManagerRepository;

import dagger.MembersInjector;

/**
 * Sets the public dependency fields directly. Each setter must run before the view model's
 * matching getter is called, or that getter throws.
 */
public abstract class HistoryNoteInjector implements MembersInjector<HistoryNoteViewModel> {
  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setEnvelopeUseCase(final HistoryNoteViewModel instance,
      final EnvelopeManagerRepository value) {
    instance.readEnvelopeUseCase
         = value;
  }

  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setHistoryUseCase(final HistoryNoteViewModel instance,
      final NotificationRepository value) {
    instance.readHistoryUseCase
         = value;
  }

  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setResourceStringUseCase(final HistoryNoteViewModel instance,
      final LabelRepository value) {
    instance.readResourceStringUseCase
         = value;
  }

  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setTimesheetTitlesUseCase(final HistoryNoteViewModel instance,
      final LabelFactory value) {
    instance.readTimesheetTitlesUseCase
         = value;
  }

  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setTimesheetUseCase(final HistoryNoteViewModel instance,
      final TimesheetRepository value) {
    instance.readTimesheetUseCase
         = value;
  }

  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setUserUseCase(final HistoryNoteViewModel instance,
      final LoginAuthoriser value) {
    instance.readUserUseCase
         = value;
  }

  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setSettingsUseCase(final HistoryNoteViewModel instance,
      final SyncCoordinator value) {
    instance.readSettingsUseCase
         = value;
  }

  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setSubmitUseCase(final HistoryNoteViewModel instance,
      final SynchronisationService value) {
    instance.readSubmitUseCase
         = value;
  }
}
