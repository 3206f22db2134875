/*
 * Provider that builds a fully wired TimeEntryEditor. It holds one provider for each of the
 * editor's eight dependencies. Each get() creates a fresh editor through createInstance, whose
 * constructor may already have run the ComponentRegistry injection. It then takes one value from
 * every provider and hands it to TimeEntryEditorInjector, so these values replace anything the
 * registry set. The static create method is a shortcut for the constructor that takes the
 * providers in the same order.
 */
package app.timesheet;

import app.core.TimeCardUpdater;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.TimesheetTextFormatter;
import app.forms.EntityRepository2;
import app.forms.ResultSource;
import app.forms.TimesheetDao;

import javax.inject.Provider;

public final class TimeEntryEditorFactory implements Provider<TimeEntryEditor> {
  private final Provider<ResultSource> timeEntryRepositoryProvider;

  private final Provider<TimesheetDao> timesheetRepositoryProvider;

  private final Provider<EntityRepository2> customFieldsRepositoryProvider;

  private final Provider<TimesheetRepository> readTimesheetUseCaseProvider;

  private final Provider<TimesheetTextFormatter> defaultPerRowUseCaseProvider;

  private final Provider<TimesheetService> staticDataUseCaseProvider;

  private final Provider<TimeCardUpdater> timesheetUseCaseProvider;

  private final Provider<TimesheetStatus> readFlagsUseCaseProvider;

  /**
   * The providers are only stored here and are not queried until get() runs, so building the
   * factory performs no lookups.
   */
  public TimeEntryEditorFactory(Provider<ResultSource> timeEntryRepositoryProvider,
      Provider<TimesheetDao> timesheetRepositoryProvider,
      Provider<EntityRepository2> customFieldsRepositoryProvider,
      Provider<TimesheetRepository> readTimesheetUseCaseProvider,
      Provider<TimesheetTextFormatter> defaultPerRowUseCaseProvider,
      Provider<TimesheetService> staticDataUseCaseProvider,
      Provider<TimeCardUpdater> timesheetUseCaseProvider,
      Provider<TimesheetStatus> readFlagsUseCaseProvider) {
    this.timeEntryRepositoryProvider = timeEntryRepositoryProvider;
    this.timesheetRepositoryProvider = timesheetRepositoryProvider;
    this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
    this.readTimesheetUseCaseProvider = readTimesheetUseCaseProvider;
    this.defaultPerRowUseCaseProvider = defaultPerRowUseCaseProvider;
    this.staticDataUseCaseProvider = staticDataUseCaseProvider;
    this.timesheetUseCaseProvider = timesheetUseCaseProvider;
    this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
  }

  @Override
  public TimeEntryEditor get() {
    // Each provider is queried exactly once for every editor built, so providers that return new
    // objects give each editor its own dependencies. Each setter writes a different field, so
    // changing the order of these calls does not change the result.
    TimeEntryEditor instance = createInstance();
    TimeEntryEditorInjector.setTimeEntryRepository(instance, timeEntryRepositoryProvider.get());
    TimeEntryEditorInjector.setTimesheetRepository(instance, timesheetRepositoryProvider.get());
    TimeEntryEditorInjector.setCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    TimeEntryEditorInjector.setReadTimesheetUseCase(instance, readTimesheetUseCaseProvider.get());
    TimeEntryEditorInjector.setDefaultPerRowUseCase(instance, defaultPerRowUseCaseProvider.get());
    TimeEntryEditorInjector.setStaticDataUseCase(instance, staticDataUseCaseProvider.get());
    TimeEntryEditorInjector.setTimesheetUseCase(instance, timesheetUseCaseProvider.get());
    TimeEntryEditorInjector.setReadFlagsUseCase(instance, readFlagsUseCaseProvider.get());
    return instance;
  }

  public static TimeEntryEditorFactory create(Provider<ResultSource> timeEntryRepositoryProvider,
      Provider<TimesheetDao> timesheetRepositoryProvider,
      Provider<EntityRepository2> customFieldsRepositoryProvider,
      Provider<TimesheetRepository> readTimesheetUseCaseProvider,
      Provider<TimesheetTextFormatter> defaultPerRowUseCaseProvider,
      Provider<TimesheetService> staticDataUseCaseProvider,
      Provider<TimeCardUpdater> timesheetUseCaseProvider,
      Provider<TimesheetStatus> readFlagsUseCaseProvider) {
    return new TimeEntryEditorFactory(timeEntryRepositoryProvider, timesheetRepositoryProvider, customFieldsRepositoryProvider, readTimesheetUseCaseProvider, defaultPerRowUseCaseProvider, staticDataUseCaseProvider, timesheetUseCaseProvider, readFlagsUseCaseProvider);
  }

  /**
   * Used on its own, this returns an editor whose fields remain null unless the registry filled
   * them in the constructor.
   */
  public static TimeEntryEditor createInstance() {
    return new TimeEntryEditor();
  }
}
