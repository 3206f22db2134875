/*
 * Static setters that each store one collaborator in the TimesheetViewModel field of the same
 * name, with no checks. Together they cover seventeen fields. A later call overwrites the earlier
 * value, and a null argument is stored as is. The field names do not follow the parameter types:
 * deleteUseCase takes a TimeCardFactory, and cloneUseCase takes an ApprovalHandler. A caller must
 * pass the type the signature names, not the type the field name suggests. Each call touches only
 * its own field, so the setters can run in any order before the view model reads them.
 */
package app.timesheet2;

import app.tracking.ScreenModel;
import app.core.ApprovalHandler;
import app.core.CalendarSource;
import app.core.CardStatusProvider;
import app.core.EntityLocalizer;
import app.core.FieldValueProvider;
import app.core.ItemListSource;
import app.core.LifecycleBinding;
import app.core.SyncCoordinator;
import app.core.TimeCardFactory;
import app.core.TimeEntryCreator;
import app.core.TimeEntryInfo;
import app.core.TimesheetRepository;
import app.core.TimesheetStatus;
import app.core.TimesheetSyncPlanner;
import app.core.TimesheetTextFormatter;

/**
 * Abstract with only static members, so it is never instantiated.
 */
public abstract class ViewModelFieldInjector implements K5.b_2 {
    public static void setCloneUseCase(TimesheetViewModel instance, ApprovalHandler cloneUseCase) {
        instance.cloneUseCase = cloneUseCase;
    }
    
    /**
     * The field is named for deletion but is typed as a TimeCardFactory.
     */
    public static void setDeleteUseCase(TimesheetViewModel instance, TimeCardFactory deleteUseCase) {
        instance.deleteUseCase = deleteUseCase;
    }
    
    public static void setCreateTimeEntryUseCase(TimesheetViewModel instance, TimeEntryCreator createTimeEntryUseCase) {
        instance.createTimeEntryUseCase = createTimeEntryUseCase;
    }
    
    public static void setPendingOperationUseCase(TimesheetViewModel instance, TimesheetTextFormatter pendingOperationUseCase) {
        instance.pendingOperationUseCase = pendingOperationUseCase;
    }
    
    public static void setEventPermissionUseCase(TimesheetViewModel instance, ItemListSource eventPermissionUseCase) {
        instance.eventPermissionUseCase = eventPermissionUseCase;
    }
    
    public static void setNetworkUseCase(TimesheetViewModel instance, LifecycleBinding networkUseCase) {
        instance.networkUseCase = networkUseCase;
    }
    
    public static void setCalendarUseCase(TimesheetViewModel instance, CalendarSource calendarUseCase) {
        instance.calendarUseCase = calendarUseCase;
    }
    
    public static void setTimeEntryUseCase(TimesheetViewModel instance, TimesheetStatus timeEntryUseCase) {
        instance.timeEntryUseCase = timeEntryUseCase;
    }
    
    public static void setLockUseCase(TimesheetViewModel instance, TimeEntryInfo lockUseCase) {
        instance.lockUseCase = lockUseCase;
    }
    
    public static void setSyncUseCase(TimesheetViewModel instance, CardStatusProvider syncUseCase) {
        instance.syncUseCase = syncUseCase;
    }
    
    public static void setReadTimesheetUseCase(TimesheetViewModel instance, TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }
    
    public static void setRestrictionUseCase(TimesheetViewModel instance, FieldValueProvider restrictionUseCase) {
        instance.restrictionUseCase = restrictionUseCase;
    }
    
    /**
     * canDeleteUseCase is typed as an EntityLocalizer.
     */
    public static void setCanDeleteUseCase(TimesheetViewModel instance, EntityLocalizer canDeleteUseCase) {
        instance.canDeleteUseCase = canDeleteUseCase;
    }
    
    public static void setSaveUseCase(TimesheetViewModel instance, TimesheetSyncPlanner saveUseCase) {
        instance.saveUseCase = saveUseCase;
    }
    
    public static void setTimeRowsUseCase(TimesheetViewModel instance, SyncCoordinator timeRowsUseCase) {
        instance.timeRowsUseCase = timeRowsUseCase;
    }
    
    /**
     * The same factory type that the mapper's and TimeCardViewModel's injectors also set.
     */
    public static void setTimeRowsViewModelFactory(TimesheetViewModel instance, CalendarStateBuilder timeRowsViewModelFactory) {
        instance.timeRowsViewModelFactory = timeRowsViewModelFactory;
    }
    
    /**
     * The only setter here that takes a type from app.tracking instead of app.core.
     */
    public static void setViewCallbacks(TimesheetViewModel instance, ScreenModel viewCallbacks) {
        instance.viewCallbacks = viewCallbacks;
    }
}
