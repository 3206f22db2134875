/*
 * Static setters, each assigning one collaborator to a public field of an ItemListViewModel with
 * no null check, in the Dagger MembersInjector style. Method names follow the parameter names
 * rather than the target fields: injectNetworkModel writes entityUseCase, injectTimerModel writes
 * oAuthUseCase and injectLocaleModel writes authUseCase. When tracing where a dependency lands, go
 * by the field assigned and the parameter type, not the method name.
 */
package app.list;

import app.tracking.ScreenModel;

import app.core.Formatter;
import app.core.EntityListView;
import app.core.EntityCache;
import app.core.EntityLocalizer;
import app.core.IndexRange;
import app.core.LifecycleBinding;
import app.core.RecordSource;
import app.core.SelectionProvider;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.SyncStateProvider;
import app.core.TimeEntryInfo;
import app.core.TimesheetService;
import app.core.TimesheetStatus;

import dagger.MembersInjector;

public abstract class EntityDependencyInjector implements MembersInjector {
    public static void injectNetworkModel(ItemListViewModel item, RecordSource networkModel) {
        item.entityUseCase = networkModel;
    }

    public static void injectMetricModel(ItemListViewModel item, Formatter metricModel) {
        item.cacheUseCase = metricModel;
    }

    public static void injectNetworkUseCase(ItemListViewModel item, LifecycleBinding networkUseCase) {
        item.networkUseCase = networkUseCase;
    }

    public static void injectTimerModel(ItemListViewModel item, ShareUrlManager timerModel) {
        item.oAuthUseCase = timerModel;
    }

    /**
     * The EntityListView lands in persistentSynchronizationErrorUseCase.
     */
    public static void injectQueryModel(ItemListViewModel item, EntityListView queryModel) {
        item.persistentSynchronizationErrorUseCase = queryModel;
    }

    public static void injectReadFlagsUseCase(ItemListViewModel item, TimesheetStatus readFlagsUseCase) {
        item.readFlagsUseCase = readFlagsUseCase;
    }

    /**
     * The TimeEntryInfo is stored as readSettingsUseCase.
     */
    public static void injectSearchModel(ItemListViewModel item, TimeEntryInfo searchModel) {
        item.readSettingsUseCase = searchModel;
    }

    public static void injectOptionModel(ItemListViewModel item, IndexRange optionModel) {
        item.readSummaryViewUseCase = optionModel;
    }

    public static void injectLinkModel(ItemListViewModel item, EntityLocalizer linkModel) {
        item.resourceStringUseCase = linkModel;
    }

    public static void injectUserModel(ItemListViewModel item, TimesheetService userModel) {
        item.staticDataUseCase = userModel;
    }

    /**
     * The SyncCoordinator goes into syncNotificationUseCase, while the SyncStateProvider in
     * injectRuleModel goes into synchronizationUseCase.
     */
    public static void injectStateModel(ItemListViewModel item, SyncCoordinator stateModel) {
        item.syncNotificationUseCase = stateModel;
    }

    public static void injectPolicyModel(ItemListViewModel item, EntityCache policyModel) {
        item.synchronizationErrorUseCase = policyModel;
    }

    public static void injectRuleModel(ItemListViewModel item, SyncStateProvider ruleModel) {
        item.synchronizationUseCase = ruleModel;
    }

    public static void injectCountryModel(ItemListViewModel item, ScreenModel countryModel) {
        item.trackingUseCase = countryModel;
    }

    public static void injectLocaleModel(ItemListViewModel item, SelectionProvider localeModel) {
        item.authUseCase = localeModel;
    }
}
