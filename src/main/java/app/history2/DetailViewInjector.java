package app.history2;

import app.core.EntryProvider;
import app.core.RangeLabeler;
import app.core.Lifecycle;
import app.core.ListDiffer;
import app.core.ListMerger;
import app.core.SyncMarker;
import app.core.TimesheetRepository;
import app.data.contracts.DownloadSource;

import dagger.MembersInjector;

/**
 * Sets the presenter's dependency fields directly. Each setter must run before the presenter reads
 * the matching field.
 */
public abstract class DetailViewInjector implements MembersInjector<ReviewPresenter> {
  /**
   * Assigns a dependency required by the [ReviewPresenter] to the instance's field.
   *
   * @param instance The ReviewPresenter instance to which the dependency is assigned.
   */
  public static void setReadTicketUseCase(final ReviewPresenter instance,
      final DownloadSource value) {
    instance.readTicketUseCase
         = value;
  }

  /**
   * Assigns a dependency required by the [ReviewPresenter] to the instance's field.
   *
   * @param instance The ReviewPresenter instance to which the dependency is assigned.
   */
  public static void setReadTimeEntryUseCase(final ReviewPresenter instance,
      final EntryProvider value) {
    instance.readTimeEntryUseCase
         = value;
  }

  /**
   * Assigns a dependency required by the [ReviewPresenter] to the instance's field.
   *
   * @param instance The ReviewPresenter instance to which the dependency is assigned.
   */
  public static void setReadTimesheetTitlesUseCase(final ReviewPresenter instance,
      final RangeLabeler value) {
    instance.readTimesheetTitlesUseCase
         = value;
  }

  /**
   * Assigns a dependency required by the [ReviewPresenter] to the instance's field.
   *
   * @param instance The ReviewPresenter instance to which the dependency is assigned.
   */
  public static void setReadTimesheetUseCase(final ReviewPresenter instance,
      final TimesheetRepository value) {
    instance.readTimesheetUseCase
         = value;
  }

  /**
   * Assigns a dependency required by the [ReviewPresenter] to the instance's field.
   *
   * @param instance The ReviewPresenter instance to which the dependency is assigned.
   */
  public static void setSubmitEnvelopeUseCase(final ReviewPresenter instance,
      final ListMerger value) {
    instance.submitEnvelopeUseCase
         = value;
  }

  /**
   * Assigns a dependency required by the [ReviewPresenter] to the instance's field.
   *
   * @param instance The ReviewPresenter instance to which the dependency is assigned.
   */
  public static void setSubmitFormUseCase(final ReviewPresenter instance,
      final SyncMarker value) {
    instance.submitFormUseCase
         = value;
  }

  /**
   * Assigns a dependency required by the [ReviewPresenter] to the instance's field.
   *
   * @param instance The ReviewPresenter instance to which the dependency is assigned.
   */
  public static void setSubmitTimesheetUseCase(final ReviewPresenter instance,
      final ListDiffer value) {
    instance.submitTimesheetUseCase
         = value;
  }

  /**
   * Assigns a dependency required by the [ReviewPresenter] to the instance's field.
   *
   * @param instance The ReviewPresenter instance to which the dependency is assigned.
   */
  public static void setUserReviewUseCase(final ReviewPresenter instance, final Lifecycle value) {
    instance.userReviewUseCase
         = value;
  }
}
