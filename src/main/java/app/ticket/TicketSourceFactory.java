/*
 * Provider that builds a fresh AttachmentManager on each get call and fills all six of its
 * dependencies from the providers given at construction. Every get asks each stored provider once,
 * in a fixed order, and passes the results through LocalStorageMembersInjector's static setters.
 * Nothing is cached, so two get calls return two separate instances.
 */
package app.ticket;

import app.forms.DataLoader;
import app.forms.FormDataStore;
import app.forms.MediaResolver;
import app.forms.AttachmentDao;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Provider;

public final class TicketSourceFactory implements Provider {
    private final Provider attachmentRepositoryProvider;
    private final Provider contentResolverProvider;
    private final Provider contextProvider;
    private final Provider envelopeRepositoryProvider;
    private final Provider attachmentFileRepositoryProvider;
    private final Provider ticketRepositoryProvider;

    /**
     * Parameter order differs from the field declaration order; create takes the same order as
     * this constructor, so callers must follow it.
     */
    public TicketSourceFactory(Provider attachmentRepositoryProvider, Provider envelopeRepositoryProvider, Provider ticketRepositoryProvider, Provider contentResolverProvider, Provider attachmentFileRepositoryProvider, Provider contextProvider) {
        this.attachmentRepositoryProvider = attachmentRepositoryProvider;
        this.envelopeRepositoryProvider = envelopeRepositoryProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.attachmentFileRepositoryProvider = attachmentFileRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static TicketSourceFactory create(Provider attachmentRepositoryProvider, Provider envelopeRepositoryProvider, Provider ticketRepositoryProvider, Provider contentResolverProvider, Provider attachmentFileRepositoryProvider, Provider contextProvider) {
        return new TicketSourceFactory(attachmentRepositoryProvider, envelopeRepositoryProvider, ticketRepositoryProvider, contentResolverProvider, attachmentFileRepositoryProvider, contextProvider);
    }

    public static AttachmentManager createLocalStorage() {
        return new AttachmentManager();
    }

    @Override
    public AttachmentManager get() {
        AttachmentManager localStorage = TicketSourceFactory.createLocalStorage();
        // The providers are raw, so each result is cast here; a provider returning the wrong type
        // fails with ClassCastException at this point.
        LocalStorageMembersInjector.setDatabase(localStorage, (FormDataStore) this.attachmentRepositoryProvider.get());
        LocalStorageMembersInjector.setSyncService(localStorage, (AttachmentDao) this.envelopeRepositoryProvider.get());
        LocalStorageMembersInjector.setTicketRepository(localStorage, (DataLoader) this.ticketRepositoryProvider.get());
        LocalStorageMembersInjector.setContentResolver(localStorage, (ContentResolver) this.contentResolverProvider.get());
        LocalStorageMembersInjector.setConfiguration(localStorage, (MediaResolver) this.attachmentFileRepositoryProvider.get());
        // All six fields are set before the instance is returned, so callers never receive a
        // partly filled manager.
        LocalStorageMembersInjector.setContext(localStorage, (Context) this.contextProvider.get());
        return localStorage;
    }
}
