package app.history2;

import app.core.RangeLabeler;
import app.core.EntityLocalizer;
import app.core.SelectionProvider;
import app.core.HistoryNoteSource;
import app.core.SyncCoordinator;
import app.core.SynchronisationService;
import app.core.TimesheetRepository;
import app.data.contracts.PositionLookup;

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
      final PositionLookup value) {
    instance.readEnvelopeUseCase
         = value;
  }

  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setHistoryUseCase(final HistoryNoteViewModel instance,
      final HistoryNoteSource value) {
    instance.readHistoryUseCase
         = value;
  }

  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setResourceStringUseCase(final HistoryNoteViewModel instance,
      final EntityLocalizer value) {
    instance.readResourceStringUseCase
         = value;
  }

  /**
   * Injects a HistoryNoteViewModel's member property with the required dependency.
   *
   * @param instance The HistoryNoteViewModel instance to populate.
   */
  public static void setTimesheetTitlesUseCase(final HistoryNoteViewModel instance,
      final RangeLabeler value) {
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
      final SelectionProvider value) {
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
