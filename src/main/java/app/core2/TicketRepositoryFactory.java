/*
 * Provider that builds a new TicketRepository on each get call and fills it in a fixed order:
 * database helper and API factory first through DatabaseMembersInjector, then five repository
 * fields through TicketRepositoryInjector. The TicketRepository constructor may already have
 * injected these from the application component; the setters here then overwrite them with this
 * factory's values. contextProvider is passed on unresolved, and every other provider is called
 * once per instance.
 */
package app.core2;

import javax.inject.Provider;

import app.core.EntityLocalizer;
import app.core.SyncCoordinator;
import app.forms.AttachmentDao;
import app.forms.DatabaseMembersInjector;
import app.forms.EntityDataSource;
import app.forms.RecordSource;
import app.mapper.TicketMapper;

public final class TicketRepositoryFactory implements Provider {
    private final Provider repositoryProvider;
    private final Provider contextProvider;
    private final Provider envelopeProvider;
    private final Provider itemProvider;
    private final Provider envelopeRepositoryProvider;
    private final Provider synchronizationProvider;
    private final Provider taxLocationProvider;

    public TicketRepositoryFactory(Provider repositoryProvider, Provider contextProvider, Provider envelopeProvider, Provider itemProvider, Provider envelopeRepositoryProvider, Provider synchronizationProvider, Provider taxLocationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.envelopeProvider = envelopeProvider;
        this.itemProvider = itemProvider;
        this.envelopeRepositoryProvider = envelopeRepositoryProvider;
        this.synchronizationProvider = synchronizationProvider;
        this.taxLocationProvider = taxLocationProvider;
    }

    public static TicketRepositoryFactory create(Provider repositoryProvider, Provider contextProvider, Provider envelopeProvider, Provider itemProvider, Provider envelopeRepositoryProvider, Provider synchronizationProvider, Provider taxLocationProvider) {
        return new TicketRepositoryFactory(repositoryProvider, contextProvider, envelopeProvider, itemProvider, envelopeRepositoryProvider, synchronizationProvider, taxLocationProvider);
    }

    /**
     * Runs the TicketRepository constructor, which injects from the application component when
     * that is set.
     */
    public static TicketRepository newInstance() {
        return new TicketRepository();
    }

    @Override
    public TicketRepository get() {
        TicketRepository instance = newInstance();
        DatabaseMembersInjector.injectDbHelper(instance, (RecordSource) this.repositoryProvider.get());
        DatabaseMembersInjector.injectApiFactory(instance, this.contextProvider);
        // Match by setter, not by provider name: envelopeProvider fills itemRepository,
        // itemProvider fills customFieldRepository and envelopeRepositoryProvider fills
        // envelopeRepository, so the argument order of create decides which object lands in each
        // field.
        TicketRepositoryInjector.setItemRepository(instance, (EntityLocalizer) this.envelopeProvider.get());
        TicketRepositoryInjector.setCustomFieldRepository(instance, (TicketMapper) this.itemProvider.get());
        TicketRepositoryInjector.setEnvelopeRepository(instance, (AttachmentDao) this.envelopeRepositoryProvider.get());
        TicketRepositoryInjector.setSynchronizationRepository(instance, (EntityDataSource) this.synchronizationProvider.get());
        TicketRepositoryInjector.setTaxLocationRepository(instance, (SyncCoordinator) this.taxLocationProvider.get());
        return instance;
    }
}
