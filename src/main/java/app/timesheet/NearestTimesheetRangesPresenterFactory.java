/*
 * Creates a NearestTimesheetRangesPresenter on each get. Three dependencies go to its constructor,
 * and four more are set afterwards through BaseDateRangesMembersInjector. The seven providers are
 * positional, so their order must match the casts in get.
 */
package app.timesheet;

import app.core.DateFormatter;
import app.core.DateSource;
import app.core.EntityLocalizer;
import app.core.SelectionProvider;
import app.core.SyncCoordinator;
import app.core.TimesheetRepository;
import app.core.TimesheetStatus;

import javax.inject.Provider;

public final class NearestTimesheetRangesPresenterFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;
   private final Provider thirdProvider;
   private final Provider fourthProvider;
   private final Provider fifthProvider;
   private final Provider sixthProvider;
   private final Provider seventhProvider;

   public NearestTimesheetRangesPresenterFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
      this.seventhProvider = seventhProvider;
   }

   public static NearestTimesheetRangesPresenterFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider) {
      return new NearestTimesheetRangesPresenterFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider);
   }

   /**
    * A presenter built here alone has none of the four members that get injects afterwards.
    */
   public static NearestTimesheetRangesPresenter newPresenter(DateSource dateTimeUseCase, SyncCoordinator syncNotificationUseCase, TimesheetRepository readTimesheetUseCase) {
      return new NearestTimesheetRangesPresenter(dateTimeUseCase, syncNotificationUseCase, readTimesheetUseCase);
   }

   /**
    * The first to third providers feed DateSource, SyncCoordinator and TimesheetRepository to the
    * constructor. The fourth to seventh supply EntityLocalizer, SelectionProvider, TimesheetStatus
    * and DateFormatter. Those four are set only after construction, so code run inside the
    * constructor cannot see them. Each provider is called once per get.
    */
   public NearestTimesheetRangesPresenter get() {
      NearestTimesheetRangesPresenter instance = newPresenter((DateSource)this.firstProvider.get(), (SyncCoordinator)this.secondProvider.get(), (TimesheetRepository)this.thirdProvider.get());
      BaseDateRangesMembersInjector.injectReadResourceStringUseCase(instance, (EntityLocalizer)this.fourthProvider.get());
      BaseDateRangesMembersInjector.injectUserUseCase(instance, (SelectionProvider)this.fifthProvider.get());
      BaseDateRangesMembersInjector.injectFlagsUseCase(instance, (TimesheetStatus)this.sixthProvider.get());
      BaseDateRangesMembersInjector.injectReadDateFormatUseCase(instance, (DateFormatter)this.seventhProvider.get());
      return instance;
   }
}
