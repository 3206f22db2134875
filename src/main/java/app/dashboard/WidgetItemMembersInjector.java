/*
 * Static setters that place dependencies into a WidgetItemFactory. Each inject method takes the
 * instance and one value and assigns it straight to one field, with no null check and no return
 * value. Method and parameter names do not match the field each one writes, so the assignment line
 * is the only reliable guide; injectNavigator, for example, fills timesheetReadUseCase. The
 * methods do not depend on each other and can run in any order, and a second call to the same
 * method replaces the earlier value.
 */
package app.dashboard;

import dagger.MembersInjector;

import app.core.ApprovalHandler;
import app.core.CalendarSource;
import app.core.CardLabelProvider;
import app.core.CardStatusProvider;
import app.core.EntityCache;
import app.core.EntityLocalizer;
import app.core.EntryMover;
import app.core.FilterFactory;
import app.core.TimeCardStateProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository;
import app.core.TimesheetSyncPlanner;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.timesheet2.CalendarStateBuilder;
import app.timesheet2.TimeCardMapper;

/**
 * Declared abstract and used only through its static methods, which assign fields directly and so
 * need those fields of WidgetItemFactory to be accessible from this package.
 */
public abstract class WidgetItemMembersInjector implements MembersInjector<WidgetItemFactory> {

  public static void injectNavigator(WidgetItemFactory instance, CalendarSource navigator) {
    instance.timesheetReadUseCase = navigator;
  }

  public static void injectHeaderPresenter(WidgetItemFactory instance,
      ApprovalHandler headerPresenter) {
    // Stores an ApprovalHandler in receiptUseCase; a null argument is stored as null rather than
    // failing here.
    instance.receiptUseCase = headerPresenter;
  }

  public static void injectListAdapter(WidgetItemFactory instance, TimeEntryCreator listAdapter) {
    instance.draftUseCase = listAdapter;
  }

  public static void injectRepository(WidgetItemFactory instance, FeedRepository repository) {
    instance.envelopeUseCase = repository;
  }

  public static void injectDataSource(WidgetItemFactory instance, PositionLookup dataSource) {
    instance.readEnvelopeUseCase = dataSource;
  }

  public static void injectFormatter(WidgetItemFactory instance, EntityLocalizer formatter) {
    instance.readResourceStringUseCase = formatter;
  }

  public static void injectClock(WidgetItemFactory instance, DownloadSource clock) {
    instance.readTicketUseCase = clock;
  }

  public static void injectPreferences(WidgetItemFactory instance, CardLabelProvider preferences) {
    instance.ticketUseCase = preferences;
  }

  public static void injectAnalytics(WidgetItemFactory instance, CardStatusProvider analytics) {
    // A CardStatusProvider lands in timeCardBuilder, so that field's declared type must be
    // CardStatusProvider or one of its supertypes.
    instance.timeCardBuilder = analytics;
  }

  public static void injectResourceProvider(WidgetItemFactory instance,
      FilterFactory resourceProvider) {
    instance.readTimesheetDetailsUseCase = resourceProvider;
  }

  public static void injectLogger(WidgetItemFactory instance, TimesheetRepository logger) {
    instance.readTimesheetUseCase = logger;
  }

  public static void injectScheduler(WidgetItemFactory instance, EntryMover scheduler) {
    instance.replaceTimeCardItemUseCase = scheduler;
  }

  public static void injectSettings(WidgetItemFactory instance, TimesheetSyncPlanner settings) {
    instance.timesheetUseCase = settings;
  }

  public static void injectTheme(WidgetItemFactory instance, EntityCache theme) {
    instance.synchronizationErrorUseCase = theme;
  }

  public static void injectCurrencyFormatter(WidgetItemFactory instance,
      TimeCardStateProvider currencyFormatter) {
    instance.timeCardUseCase = currencyFormatter;
  }

  public static void injectSessionManager(WidgetItemFactory instance, TimeCardMapper sessionManager) {
    instance.timeCardStateFactory = sessionManager;
  }

  public static void injectUserProvider(WidgetItemFactory instance, CalendarStateBuilder userProvider) {
    // Fills stringProvider with a CalendarStateBuilder; neither the method name nor the parameter
    // name points to that field.
    instance.stringProvider = userProvider;
  }
}
