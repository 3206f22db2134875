/*
 * Builds SynchronizationErrorStore instances for dependency injection. The constructor keeps three
 * providers. get creates a new store on each call and injects it in this order: the DbHelper
 * record source, then the API factory, then the error entity mapper.
 */
package app.core2;

import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;
import app.mapper.SynchronizationErrorDbEntityMapper;

import javax.inject.Provider;

public final class SynchronizationErrorStoreFactory implements Provider {
    private final Provider contextProvider;
    private final Provider bindingProvider;
    private final Provider mapperProvider;

    public SynchronizationErrorStoreFactory(Provider contextProvider, Provider bindingProvider, Provider mapperProvider) {
        this.contextProvider = contextProvider;
        this.bindingProvider = bindingProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * The parameters map in order onto contextProvider, bindingProvider and mapperProvider.
     */
    public static SynchronizationErrorStoreFactory create(Provider context,
       Provider environmentContext,
       Provider mapper) {
        return new SynchronizationErrorStoreFactory(context, environmentContext, mapper);
    }

    public static SynchronizationErrorStore newInstance() {
        return new SynchronizationErrorStore();
    }

    @Override
    public SynchronizationErrorStore get() {
        SynchronizationErrorStore store = newInstance();
        // The context provider is resolved here and cast to RecordSource.
        DatabaseMembersInjector.injectDbHelper(store, (RecordSource) this.contextProvider.get());
        // The binding provider is passed itself rather than its value, so DatabaseMembersInjector
        // decides when it is resolved.
        DatabaseMembersInjector.injectApiFactory(store, this.bindingProvider);
        // After this step getSynchronizationErrorMapper stops throwing, so saveItem can be used.
        SynchronizationErrorStoreMembersInjector.injectSynchronizationErrorMapper(store,
           (SynchronizationErrorDbEntityMapper) this.mapperProvider.get());
        return store;
    }

}
