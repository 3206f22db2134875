/*
 * Member-injection helpers for DrawerViewModel: each static method stores one dependency straight
 * into a field of the given instance, with no null check and no return value. The ten methods
 * write ten distinct fields, so they can run in any order, and a field stays unset until its own
 * method has run. Most field names do not match their parameter types, so go by the type when
 * tracing where a dependency ends up.
 */
package app.oauth;

import app.core.DateFormatter;
import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.IndexRange;
import app.core.LifecycleBinding;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.SyncStateProvider;
import app.core.TimeEntryInfo;
import app.tracking.ScreenModel;
import dagger.MembersInjector;

public abstract class DependencyInjector implements MembersInjector {
    public static void injectFormatterUseCase(DrawerViewModel instance, Formatter formatterUseCase) {
        instance.formatterUseCase = formatterUseCase;
    }

    /**
     * The networkUseCase field takes a LifecycleBinding, not a network type, so code reading that
     * field gets the binding passed here.
     */
    public static void injectNetworkUseCase(DrawerViewModel instance, LifecycleBinding networkUseCase) {
        instance.networkUseCase = networkUseCase;
    }

    public static void injectOauthUseCase(DrawerViewModel instance, ShareUrlManager oauthUseCase) {
        instance.oauthUseCase = oauthUseCase;
    }

    public static void injectResourceStringUseCase(DrawerViewModel instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }

    /**
     * readDashboardUseCase is typed as a DateFormatter, and readSummaryViewUseCase below as an
     * IndexRange.
     */
    public static void injectDashboardUseCase(DrawerViewModel instance, DateFormatter readDashboardUseCase) {
        instance.readDashboardUseCase = readDashboardUseCase;
    }

    public static void injectTimesheetUseCase(DrawerViewModel instance, TimeEntryInfo readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }

    public static void injectSummaryViewUseCase(DrawerViewModel instance, IndexRange readSummaryViewUseCase) {
        instance.readSummaryViewUseCase = readSummaryViewUseCase;
    }

    public static void injectSyncNotificationUseCase(DrawerViewModel instance, SyncCoordinator syncNotificationUseCase) {
        instance.syncNotificationUseCase = syncNotificationUseCase;
    }

    public static void injectSynchronizationUseCase(DrawerViewModel instance, SyncStateProvider synchronizationUseCase) {
        instance.synchronizationUseCase = synchronizationUseCase;
    }

    public static void injectTrackingUseCase(DrawerViewModel instance, ScreenModel trackingUseCase) {
        instance.trackingUseCase = trackingUseCase;
    }
}
