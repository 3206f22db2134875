/*
 * Creates a TimesheetOverviewMapper on each get call and fills its eight service fields from the
 * matching providers. The mapper's constructor may already inject them from the application
 * component. The injector calls in get run afterwards, so the provider values replace whatever the
 * constructor set. Each get asks every provider once, so whether services are shared between
 * mappers depends on the providers' own scoping.
 */
package app.timesheet;

import app.core.CalendarSource;
import app.core.EntityLocalizer;
import app.core.FieldValueProvider;
import app.core.RangeLabeler;
import app.core.SelectionProvider;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class TimesheetOverviewMapperFactory implements Provider<TimesheetOverviewMapper> {
  /**
   * There is one provider per injected field, kept in the same order in the constructor, create
   * and get; adding a service to the mapper means adding it in all three places.
   */
  private final Provider<TimesheetRepository> readTimesheetUseCaseProvider;

  private final Provider<EntityLocalizer> dayStatusUseCaseProvider;

  private final Provider<CalendarSource> calendarUseCaseProvider;

  private final Provider<FieldValueProvider> totalUseCaseProvider;

  private final Provider<RangeLabeler> timesheetTitlesUseCaseProvider;

  private final Provider<TimesheetService> staticDataUseCaseProvider;

  private final Provider<SelectionProvider> readUserUseCaseProvider;

  private final Provider<TimesheetStatus> flagsUseCaseProvider;

  public TimesheetOverviewMapperFactory(
      Provider<TimesheetRepository> readTimesheetUseCaseProvider,
      Provider<EntityLocalizer> dayStatusUseCaseProvider,
      Provider<CalendarSource> calendarUseCaseProvider,
      Provider<FieldValueProvider> totalUseCaseProvider,
      Provider<RangeLabeler> timesheetTitlesUseCaseProvider,
      Provider<TimesheetService> staticDataUseCaseProvider,
      Provider<SelectionProvider> readUserUseCaseProvider,
      Provider<TimesheetStatus> flagsUseCaseProvider) {
    this.readTimesheetUseCaseProvider = readTimesheetUseCaseProvider;
    this.dayStatusUseCaseProvider = dayStatusUseCaseProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.totalUseCaseProvider = totalUseCaseProvider;
    this.timesheetTitlesUseCaseProvider = timesheetTitlesUseCaseProvider;
    this.staticDataUseCaseProvider = staticDataUseCaseProvider;
    this.readUserUseCaseProvider = readUserUseCaseProvider;
    this.flagsUseCaseProvider = flagsUseCaseProvider;
  }

  /**
   * Fields are set one by one through UseCaseFieldInjector after construction. If any provider
   * throws, get stops before the remaining fields are set and returns no mapper.
   */
  @Override
  public TimesheetOverviewMapper get() {
    TimesheetOverviewMapper instance = newinstance();
    UseCaseFieldInjector.injectReadTimesheetUseCase(instance, readTimesheetUseCaseProvider.get());
    UseCaseFieldInjector.injectDayStatusUseCase(instance, dayStatusUseCaseProvider.get());
    UseCaseFieldInjector.injectCalendarUseCase(instance, calendarUseCaseProvider.get());
    UseCaseFieldInjector.injectTotalUseCase(instance, totalUseCaseProvider.get());
    UseCaseFieldInjector.injectTimesheetTitlesUseCase(instance, timesheetTitlesUseCaseProvider.get());
    UseCaseFieldInjector.injectStaticDataUseCase(instance, staticDataUseCaseProvider.get());
    UseCaseFieldInjector.injectReadUserUseCase(instance, readUserUseCaseProvider.get());
    UseCaseFieldInjector.injectFlagsUseCase(instance, flagsUseCaseProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; every provider type is distinct, so swapped arguments fail to
   * compile.
   */
  public static TimesheetOverviewMapperFactory create(
      Provider<TimesheetRepository> readTimesheetUseCaseProvider,
      Provider<EntityLocalizer> dayStatusUseCaseProvider,
      Provider<CalendarSource> calendarUseCaseProvider,
      Provider<FieldValueProvider> totalUseCaseProvider,
      Provider<RangeLabeler> timesheetTitlesUseCaseProvider,
      Provider<TimesheetService> staticDataUseCaseProvider,
      Provider<SelectionProvider> readUserUseCaseProvider,
      Provider<TimesheetStatus> flagsUseCaseProvider) {
    return new TimesheetOverviewMapperFactory(
        readTimesheetUseCaseProvider,
        dayStatusUseCaseProvider,
        calendarUseCaseProvider,
        totalUseCaseProvider,
        timesheetTitlesUseCaseProvider,
        staticDataUseCaseProvider,
        readUserUseCaseProvider,
        flagsUseCaseProvider);
  }

  /**
   * Skips the providers, so the returned mapper holds only what its constructor got from the
   * application component, if anything.
   */
  public static TimesheetOverviewMapper newinstance() {
    return new TimesheetOverviewMapper();
  }
}
