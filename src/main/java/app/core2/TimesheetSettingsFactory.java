/*
 * Builds TimesheetSettings objects for the dependency-injection graph through the Provider
 * interface. get() constructs the object, whose own constructor may already inject itself through
 * the application component, then assigns a database helper, an api factory provider, a project
 * DAO and a sync coordinator taken from the four providers passed at creation. The three resolved
 * providers are asked for a value on each call to get.
 */
package app.core2;

import javax.inject.Provider;

import app.core.SyncCoordinator;
import app.forms.DatabaseMembersInjector;
import app.forms.ProjectDao;
import app.forms.RecordSource;

public final class TimesheetSettingsFactory implements Provider {
    private final Provider syncNotificationUseCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider userProvider;
    private final Provider flagProvider;

    /**
     * Argument order differs from field declaration order: the first provider gives the
     * RecordSource, the second is passed on unresolved, the third gives the ProjectDao and the
     * fourth the SyncCoordinator.
     */
    public TimesheetSettingsFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.userProvider = provider;
        this.flagProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.syncNotificationUseCaseProvider = provider4;
    }

    public static TimesheetSettingsFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new TimesheetSettingsFactory(provider, provider2, provider3, provider4);
    }

    public static TimesheetSettings newTimesheetSettings() {
        return new TimesheetSettings();
    }

    @Override
    public TimesheetSettings get() {
        TimesheetSettings instance = newTimesheetSettings();
        DatabaseMembersInjector.injectDbHelper(instance, (RecordSource) userProvider.get());
        // The provider itself is handed over rather than its value.
        DatabaseMembersInjector.injectApiFactory(instance, flagProvider);
        ViewModelMembersInjector.injectFormMapper(instance, (ProjectDao) userRepositoryProvider.get());
        ViewModelMembersInjector.injectResolver(instance, (SyncCoordinator) syncNotificationUseCaseProvider.get());
        return instance;
    }
}
