/*
 * Static helpers for Dagger member injection into FormViewModelBase, each writing one dependency
 * straight into one of its fields. The helpers do not depend on each other, so they need no call
 * order. None of them checks for null, so a null argument is stored as it is. Because this class
 * writes the fields directly, they must stay non-private and in this package. Parameter types and
 * field names do not match by name, so check the target field before changing a helper's
 * signature.
 */
package app.form3;

import app.core.Formatter;
import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.LifecycleBinding;
import app.core.PageSource;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.TimeEntryInfo;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import dagger.MembersInjector;
import app.timesheet.FormDefinitionFactory;

/**
 * Has no state of its own; the constructor does nothing and all the work is in the static setters.
 */
public abstract class FieldInjector implements MembersInjector {
    public FieldInjector() {
    }

    public static void setDefinitionL3(FormViewModelBase formViewModelBase, ItemListView itemListView) {
        formViewModelBase.accountUseCase = itemListView;
    }

    public static void setIndexI4(FormViewModelBase formViewModelBase, TimesheetRepository2 timesheetRepository2) {
        formViewModelBase.customFieldsUseCase = timesheetRepository2;
    }

    public static void setTypeT3(FormViewModelBase formViewModelBase, FeedRepository feedRepository) {
        formViewModelBase.envelopeUseCase = feedRepository;
    }

    public static void setSourceK4(FormViewModelBase formViewModelBase, FormDefinitionFactory formDefinitionFactory) {
        formViewModelBase.formRuleEngineFactory = formDefinitionFactory;
    }

    public static void setRecordR3(FormViewModelBase formViewModelBase, Formatter formatter) {
        formViewModelBase.formatterUseCase = formatter;
    }

    public static void setHandlerU3(FormViewModelBase formViewModelBase, LifecycleBinding networkUseCase2) {
        formViewModelBase.networkUseCase = networkUseCase2;
    }

    public static void setMapM4(FormViewModelBase formViewModelBase, ShareUrlManager shareUrlManager) {
        formViewModelBase.oAuthUseCase = shareUrlManager;
    }

    public static void setModelS3(FormViewModelBase formViewModelBase, PositionLookup positionLookup) {
        formViewModelBase.readEnvelopeUseCase = positionLookup;
    }

    public static void setOptionJ4(FormViewModelBase formViewModelBase, PageSource pageSource) {
        formViewModelBase.readExpenseItemUseCase = pageSource;
    }

    public static void setProviderP3(FormViewModelBase formViewModelBase, TimesheetStatus timesheetStatus) {
        formViewModelBase.readFlagsUseCase = timesheetStatus;
    }

    public static void setQueueQ3(FormViewModelBase formViewModelBase, EntityLocalizer entityLocalizer) {
        formViewModelBase.readResourceStringUseCase = entityLocalizer;
    }

    public static void setNodeN3(FormViewModelBase formViewModelBase, TimeEntryInfo timeEntryInfo) {
        formViewModelBase.readSettingsUseCase = timeEntryInfo;
    }

    public static void setOwnerO3(FormViewModelBase formViewModelBase, TimesheetService timesheetService) {
        formViewModelBase.staticDataUseCase = timesheetService;
    }

    public static void setHolderH4(FormViewModelBase formViewModelBase, SyncCoordinator terminationResultReceiver) {
        formViewModelBase.syncNotificationUseCase = terminationResultReceiver;
    }
}
