/*
 * Assigns each collaborator of the dashboard widget view model through one static setter per
 * field, so a freshly built instance can be filled in field by field. Every setter writes straight
 * to a same-package field of the given instance, with no null check, copy or return value. A
 * second call for the same field replaces the earlier reference. The setters do not depend on one
 * another, so they may run in any order.
 */
package app.dashboard;

import app.tracking.ScreenModel;

import dagger.MembersInjector;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.LifecycleBinding;
import app.core.EntryMover;
import app.core.PreferenceStore;
import app.core.ReleasableSource;
import app.core.TimeEntryInfo;
import app.core.TimesheetRepository;
import app.core.TimesheetSyncPlanner;
import app.core.IndexRange;
import app.core.SyncCoordinator;
import app.core.SyncStateProvider;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;

/**
 * Abstract and made only of static methods, so callers use it without creating an instance. Its
 * MembersInjector type ties it to the view model it fills.
 */
public abstract class StateSetters implements MembersInjector<DashboardWidgetViewModel> {

    /**
     * A null instance fails with a NullPointerException on the field write. A null dependency is
     * stored as it is.
     */
    public static void setTimeEntryDraftUseCase(DashboardWidgetViewModel instance, FeedRepository timeEntryDraftUseCase) {
        instance.timeEntryDraftUseCase = timeEntryDraftUseCase;
    }

    public static void setTimeEntryUseCase(DashboardWidgetViewModel instance, Formatter timeEntryUseCase) {
        instance.timeEntryUseCase = timeEntryUseCase;
    }

    public static void setNetworkUseCase(DashboardWidgetViewModel instance, LifecycleBinding networkUseCase) {
        instance.networkUseCase = networkUseCase;
    }

    public static void setReadResourceStringUseCase(DashboardWidgetViewModel instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }

    public static void setReadSettingsUseCase(DashboardWidgetViewModel instance, TimeEntryInfo readSettingsUseCase) {
        instance.readSettingsUseCase = readSettingsUseCase;
    }

    public static void setReadTicketUseCase(DashboardWidgetViewModel instance, DownloadSource readTicketUseCase) {
        instance.readTicketUseCase = readTicketUseCase;
    }

    public static void setReadTimesheetUseCase(DashboardWidgetViewModel instance, TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }

    public static void setReplaceTimeCardItemUseCase(DashboardWidgetViewModel instance, EntryMover replaceTimeCardItemUseCase) {
        instance.replaceTimeCardItemUseCase = replaceTimeCardItemUseCase;
    }

    public static void setSessionUseCase(DashboardWidgetViewModel instance, ReleasableSource sessionUseCase) {
        instance.sessionUseCase = sessionUseCase;
    }

    public static void setSharedPreferencesUseCase(DashboardWidgetViewModel instance, PreferenceStore sharedPreferencesUseCase) {
        instance.sharedPreferencesUseCase = sharedPreferencesUseCase;
    }

    /**
     * Stores the planner in the instance's receiptUseCase field, so code that reads the planner
     * must look there rather than for a field named after this setter.
     */
    public static void setSyncUseCase(DashboardWidgetViewModel instance, TimesheetSyncPlanner syncUseCase) {
        instance.receiptUseCase = syncUseCase;
    }

    public static void setPinnedWidgetUseCase(DashboardWidgetViewModel instance, IndexRange pinnedWidgetUseCase) {
        instance.pinnedWidgetUseCase = pinnedWidgetUseCase;
    }

    public static void setSyncNotificationUseCase(DashboardWidgetViewModel instance, SyncCoordinator syncNotificationUseCase) {
        instance.syncNotificationUseCase = syncNotificationUseCase;
    }

    public static void setSynchronizationUseCase(DashboardWidgetViewModel instance, SyncStateProvider synchronizationUseCase) {
        instance.synchronizationUseCase = synchronizationUseCase;
    }

    public static void setTrackingUseCase(DashboardWidgetViewModel instance, ScreenModel trackingUseCase) {
        instance.trackingUseCase = trackingUseCase;
    }

    /**
     * The mapper is stored by reference, so the view model shares the same object with whatever
     * supplied it.
     */
    public static void setWidgetStateMapper(DashboardWidgetViewModel instance, WidgetItemFactory widgetStateMapper) {
        instance.widgetStateMapper = widgetStateMapper;
    }
}
