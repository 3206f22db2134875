/*
 * Builds SynchronizationRepository instances for dependency injection. The constructor keeps five
 * providers. get resolves the lifecycle value to construct the repository, then injects the record
 * source, the API factory, the custom fields repository and the synchronization error store. Each
 * call to get returns a new repository.
 */
package app.core2;

import androidx.lifecycle.i_2;

import app.forms.DatabaseMembersInjector;
import app.forms.EntityQueries;
import app.forms.EntityRepository2;
import app.forms.RecordSource;

import javax.inject.Provider;

import redesign.models.platform.repository.SynchronizationRepository;

public final class SynchronizationRepositoryFactory implements Provider {
    /**
     * Its value is cast to i_2 and passed to the repository constructor.
     */
    private final Provider lifecycleProvider;
    private final Provider baseComponentProvider;
    /**
     * Passed on unresolved as the API factory provider.
     */
    private final Provider dependencyProvider;
    /**
     * Its value is cast to EntityRepository2 and ends up in the repository's
     * customFieldsRepository field.
     */
    private final Provider coordinatorProvider;
    /**
     * Its value is cast to EntityQueries, the interface SynchronizationErrorStore implements, and
     * stored as syncErrorRepository.
     */
    private final Provider errorStoreProvider;

    public SynchronizationRepositoryFactory(Provider lifecycleProvider, Provider baseComponentProvider, Provider dependencyProvider, Provider coordinatorProvider, Provider errorStoreProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.baseComponentProvider = baseComponentProvider;
        this.dependencyProvider = dependencyProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.errorStoreProvider = errorStoreProvider;
    }

    /**
     * The parameter names differ from the field names: recordSource fills baseComponentProvider,
     * apiFactory fills dependencyProvider, customFieldsRepository fills coordinatorProvider, and
     * syncErrorRepository fills errorStoreProvider.
     */
    public static SynchronizationRepositoryFactory create(Provider lifecycle,
                                                          Provider recordSource,
                                                          Provider apiFactory,
                                                          Provider customFieldsRepository,
                                                          Provider syncErrorRepository) {
        return new SynchronizationRepositoryFactory(lifecycle, recordSource, apiFactory, customFieldsRepository, syncErrorRepository);
    }

    public static SynchronizationRepository newInstance(i_2 lifecycle) {
        return new SynchronizationRepository(lifecycle);
    }

    @Override
    public SynchronizationRepository get() {
        // The lifecycle is the only constructor dependency; everything else is set afterwards by
        // assigning fields.
        SynchronizationRepository repository = newInstance((i_2) this.lifecycleProvider.get());
        DatabaseMembersInjector.injectDbHelper(repository, (RecordSource) this.baseComponentProvider.get());
        DatabaseMembersInjector.injectApiFactory(repository, this.dependencyProvider);
        SynchronizationRepositoryMembersInjector.injectCoordinator(repository, (EntityRepository2) this.coordinatorProvider.get());
        SynchronizationRepositoryMembersInjector.injectErrorStore(repository, (EntityQueries) this.errorStoreProvider.get());
        return repository;
    }
}
