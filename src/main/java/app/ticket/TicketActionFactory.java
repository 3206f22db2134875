/*
 * Provider that builds a new TicketActionHandler on each get call. newInstance runs the handler's
 * constructor, which may fill fields from the ComponentRegistry, and then each provider is
 * resolved once and written through TicketActionInjector, so the provider values are the ones
 * kept. The results are cast to AttachmentDao and DataLoader, and a mismatched type throws
 * ClassCastException.
 */
package app.ticket;

import app.forms.AttachmentDao;
import app.forms.DataLoader;

import javax.inject.Provider;

public final class TicketActionFactory implements Provider {
    private final Provider envelopeRepositoryProvider;
    private final Provider ticketRepositoryProvider;

    public TicketActionFactory(Provider envelopeRepositoryProvider, Provider ticketRepositoryProvider) {
        this.envelopeRepositoryProvider = envelopeRepositoryProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
    }

    public static TicketActionFactory create(Provider envelopeRepositoryProvider, Provider ticketRepositoryProvider) {
        return new TicketActionFactory(envelopeRepositoryProvider, ticketRepositoryProvider);
    }

    public static TicketActionHandler newInstance() {
        return new TicketActionHandler();
    }

    @Override
    public TicketActionHandler get() {
        TicketActionHandler instance = newInstance();
        TicketActionInjector.injectEnvelopeRepository(instance, (AttachmentDao) envelopeRepositoryProvider.get());
        TicketActionInjector.injectTicketRepository(instance, (DataLoader) ticketRepositoryProvider.get());
        return instance;
    }
}
