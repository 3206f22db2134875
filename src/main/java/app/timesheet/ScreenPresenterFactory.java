/*
 * Supplies RangePicker instances. get() creates one with the no-argument constructor and then sets
 * five members through RangePickerMembersInjector, each value taken fresh from its own provider.
 * Every call builds a new picker and calls every provider once.
 */
package app.timesheet;

import javax.inject.Provider;

import model.PeriodOptions;
import app.forms.Formatter;
import usecase.ClockSource;
import usecase.TimesheetSyncCoordinator;
import usecase.TimesheetUseCase;

/**
 * Holds one provider per injected member; none of them is read until get() runs.
 */
public final class ScreenPresenterFactory implements Provider<RangePicker> {
   private final Provider<Formatter> formatterProvider;
   private final Provider<ClockSource> clockProvider;
   private final Provider<PeriodOptions> periodOptionsProvider;
   private final Provider<TimesheetUseCase> timesheetUseCaseProvider;
   private final Provider<TimesheetSyncCoordinator> syncNotificationUseCaseProvider;

   public ScreenPresenterFactory(Provider<Formatter> formatterProvider, Provider<ClockSource> clockProvider, Provider<PeriodOptions> periodOptionsProvider, Provider<TimesheetUseCase> timesheetUseCaseProvider, Provider<TimesheetSyncCoordinator> syncNotificationUseCaseProvider) {
      this.formatterProvider = formatterProvider;
      this.clockProvider = clockProvider;
      this.periodOptionsProvider = periodOptionsProvider;
      this.timesheetUseCaseProvider = timesheetUseCaseProvider;
      this.syncNotificationUseCaseProvider = syncNotificationUseCaseProvider;
   }

   public static ScreenPresenterFactory create(Provider<Formatter> formatterProvider, Provider<ClockSource> clockProvider, Provider<PeriodOptions> periodOptionsProvider, Provider<TimesheetUseCase> timesheetUseCaseProvider, Provider<TimesheetSyncCoordinator> syncNotificationUseCaseProvider) {
      return new ScreenPresenterFactory(formatterProvider, clockProvider, periodOptionsProvider, timesheetUseCaseProvider, syncNotificationUseCaseProvider);
   }

   /**
    * Returns a picker with no members set; only get() fills them.
    */
   public static RangePicker newInstance() {
      return new RangePicker();
   }

   @Override
   public RangePicker get() {
      RangePicker picker = newInstance();
      // The Formatter goes into the member set by injectRangeRepository. The five setters do not
      // depend on each other and run in the order the fields are declared.
      RangePickerMembersInjector.injectRangeRepository(picker, (Formatter) this.formatterProvider.get());
      RangePickerMembersInjector.injectClock(picker, (ClockSource) this.clockProvider.get());
      RangePickerMembersInjector.injectPeriodOptions(picker, (PeriodOptions) this.periodOptionsProvider.get());
      RangePickerMembersInjector.injectTimesheetUseCase(picker, (TimesheetUseCase) this.timesheetUseCaseProvider.get());
      RangePickerMembersInjector.injectSyncNotificationUseCase(picker, (TimesheetSyncCoordinator) this.syncNotificationUseCaseProvider.get());
      return picker;
   }
}
