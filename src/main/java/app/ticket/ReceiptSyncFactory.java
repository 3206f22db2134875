/*
 * Provider that assembles a ReceiptSync from eight other providers. The constructor and create
 * only store the providers, and nothing is resolved until get. Each get call builds a new
 * ReceiptSync through newInstance, whose constructor may already fill fields from the
 * ComponentRegistry. get then resolves each provider once and writes its value with the matching
 * ReceiptSyncInjector method, so the provider values are the ones left in all eight fields.
 */
package app.ticket;

import app.core.EntityListView;
import app.core.ItemListView;
import app.data.contracts.DownloadSource;
import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.forms.EntityDataSource;
import app.forms.EntityQueries;
import app.forms.SyncState;

import javax.inject.Provider;

public final class ReceiptSyncFactory implements Provider {
    private final Provider envelopeRepositoryProvider;
    private final Provider ticketRepositoryProvider;
    private final Provider synchronizationErrorRepositoryProvider;
    private final Provider ticketFormatterProvider;
    private final Provider attachmentUseCaseProvider;
    private final Provider receiptPolicyProvider;
    private final Provider persistentSynchronizationErrorUseCaseProvider;
    private final Provider synchronizationRepositoryProvider;

    public ReceiptSyncFactory(Provider envelopeRepositoryProvider, Provider ticketRepositoryProvider,
                       Provider synchronizationErrorRepositoryProvider, Provider ticketFormatterProvider,
                       Provider attachmentUseCaseProvider, Provider receiptPolicyProvider,
                       Provider persistentSynchronizationErrorUseCaseProvider, Provider synchronizationRepositoryProvider) {
        this.envelopeRepositoryProvider = envelopeRepositoryProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.synchronizationErrorRepositoryProvider = synchronizationErrorRepositoryProvider;
        this.ticketFormatterProvider = ticketFormatterProvider;
        this.attachmentUseCaseProvider = attachmentUseCaseProvider;
        this.receiptPolicyProvider = receiptPolicyProvider;
        this.persistentSynchronizationErrorUseCaseProvider = persistentSynchronizationErrorUseCaseProvider;
        this.synchronizationRepositoryProvider = synchronizationRepositoryProvider;
    }

    /**
     * Static entry point that matches the constructor. The argument order must match too: every
     * parameter has the raw Provider type, so a swapped pair still compiles and fails only at the
     * casts in get.
     */
    public static ReceiptSyncFactory create(Provider envelopeRepositoryProvider, Provider ticketRepositoryProvider,
                                     Provider synchronizationErrorRepositoryProvider, Provider ticketFormatterProvider,
                                     Provider attachmentUseCaseProvider, Provider receiptPolicyProvider,
                                     Provider persistentSynchronizationErrorUseCaseProvider, Provider synchronizationRepositoryProvider) {
        return new ReceiptSyncFactory(envelopeRepositoryProvider, ticketRepositoryProvider,
                synchronizationErrorRepositoryProvider, ticketFormatterProvider, attachmentUseCaseProvider,
                receiptPolicyProvider, persistentSynchronizationErrorUseCaseProvider, synchronizationRepositoryProvider);
    }

    /**
     * Plain construction with no provider values; the fields hold whatever the ComponentRegistry
     * injection set, or null.
     */
    public static ReceiptSync newInstance() {
        return new ReceiptSync();
    }

    @Override
    public ReceiptSync get() {
        // Each provider result is cast to the type its injector expects, so a provider that yields
        // another type throws ClassCastException here. Every call returns a fresh instance;
        // nothing is cached.
        ReceiptSync instance = newInstance();
        ReceiptSyncInjector.injectEnvelopeRepository(instance, (AttachmentDao) envelopeRepositoryProvider.get());
        ReceiptSyncInjector.injectTicketRepository(instance, (DataLoader) ticketRepositoryProvider.get());
        ReceiptSyncInjector.injectSynchronizationErrorRepository(instance, (SyncState) synchronizationErrorRepositoryProvider.get());
        ReceiptSyncInjector.injectTicketFormatter(instance, (DownloadSource) ticketFormatterProvider.get());
        ReceiptSyncInjector.injectAttachmentUseCase(instance, (ItemListView) attachmentUseCaseProvider.get());
        ReceiptSyncInjector.injectReceiptPolicy(instance, (EntityQueries) receiptPolicyProvider.get());
        ReceiptSyncInjector.injectPersistentSynchronizationErrorUseCase(instance, (EntityListView) persistentSynchronizationErrorUseCaseProvider.get());
        ReceiptSyncInjector.injectSynchronizationRepository(instance, (EntityDataSource) synchronizationRepositoryProvider.get());
        return instance;
    }
}
