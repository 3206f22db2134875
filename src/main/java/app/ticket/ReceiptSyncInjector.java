/*
 * Static setters that each write one public field of a ReceiptSync by plain assignment with no
 * checks. A null argument leaves that field null, and the matching ReceiptSync getter then reaches
 * n_2.w. ReceiptSyncFactory.get calls all eight after construction.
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

import K5.b_2;

public abstract class ReceiptSyncInjector implements b_2 {
    public static void injectAttachmentUseCase(ReceiptSync instance, ItemListView attachmentUseCase) {
        instance.attachmentUseCase = attachmentUseCase;
    }

    /**
     * buildRequest uses envelopeRepository for attachment counts, envelope lookups and attachment
     * removal.
     */
    public static void injectEnvelopeRepository(ReceiptSync instance, AttachmentDao envelopeRepository) {
        instance.envelopeRepository = envelopeRepository;
    }

    public static void injectSynchronizationErrorRepository(ReceiptSync instance, SyncState synchronizationErrorRepository) {
        instance.synchronizationErrorRepository = synchronizationErrorRepository;
    }

    public static void injectPersistentSynchronizationErrorUseCase(ReceiptSync instance, EntityListView persistentSynchronizationErrorUseCase) {
        instance.persistentSynchronizationErrorUseCase = persistentSynchronizationErrorUseCase;
    }

    public static void injectTicketFormatter(ReceiptSync instance, DownloadSource ticketFormatter) {
        instance.ticketFormatter = ticketFormatter;
    }

    public static void injectReceiptPolicy(ReceiptSync instance, EntityQueries receiptPolicy) {
        instance.receiptPolicy = receiptPolicy;
    }

    public static void injectSynchronizationRepository(ReceiptSync instance, EntityDataSource synchronizationRepository) {
        instance.synchronizationRepository = synchronizationRepository;
    }

    /**
     * ReceiptSync uses ticketRepository for counts, index lookups, storing and visibility in
     * findIndex and buildRequest.
     */
    public static void injectTicketRepository(ReceiptSync instance, DataLoader ticketRepository) {
        instance.ticketRepository = ticketRepository;
    }
}
