/*
 * Builds TimeEntryRepository instances from four providers. It constructs the repository, then
 * sets its database helper, API factory, flags repository and constants.
 */
package app.core2;

import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;
import app.forms.RecordView;
import app.forms.SyncState;

import javax.inject.Provider;

public final class TimeEntryRepositoryFactory implements Provider {
    private final Provider recordSourceProvider;
    private final Provider apiFactoryProvider;
    private final Provider syncStateProvider;
    private final Provider recordViewProvider;

    public TimeEntryRepositoryFactory(Provider recordSourceProvider, Provider apiFactoryProvider, Provider syncStateProvider, Provider recordViewProvider) {
        this.recordSourceProvider = recordSourceProvider;
        this.apiFactoryProvider = apiFactoryProvider;
        this.syncStateProvider = syncStateProvider;
        this.recordViewProvider = recordViewProvider;
    }

    public static TimeEntryRepositoryFactory create(Provider recordSourceProvider, Provider apiFactoryProvider, Provider syncStateProvider, Provider recordViewProvider) {
        return new TimeEntryRepositoryFactory(recordSourceProvider, apiFactoryProvider, syncStateProvider, recordViewProvider);
    }

    public static TimeEntryRepository newInstance() {
        return new TimeEntryRepository();
    }

    @Override
    public TimeEntryRepository get() {
        TimeEntryRepository instance = newInstance();
        DatabaseMembersInjector.injectDbHelper(instance, (RecordSource) recordSourceProvider.get());
        // The API factory provider itself is stored, not a value taken from it. The other three
        // providers are asked for a fresh value on every get call.
        DatabaseMembersInjector.injectApiFactory(instance, apiFactoryProvider);
        // These assignments run after the constructor, so they replace any flags and constants the
        // application component already injected there.
        TimeEntryRepositoryInjector.injectFlagsRepository(instance, (SyncState) syncStateProvider.get());
        TimeEntryRepositoryInjector.injectConstants(instance, (RecordView) recordViewProvider.get());
        return instance;
    }
}
