/*
 * Static setters that store each collaborator in the matching public field of a
 * TicketFormViewModel. The view model's getters return null for an unset field, so these setters
 * need to run before bindStreams and before the stream callbacks read the fields.
 */
package app.envelope2;

import app.core.TreeNodeOperations;
import app.data.contracts.DownloadSource;
import app.data.contracts.ListenerMarker;
import app.data.contracts.Selector;
import app.forms.ListDataSource;

public abstract class TicketFormMembersInjector implements K5.b_2 {
    /**
     * Assigns directly without checks; a later call replaces the earlier value.
     */
    public static void setItemRepository(TicketFormViewModel ticketFormViewModel, ListDataSource itemRepository) {
        ticketFormViewModel.itemRepository = itemRepository;
    }

    public static void setTicketFormUseCase(TicketFormViewModel ticketFormViewModel, ListenerMarker ticketFormUseCase) {
        ticketFormViewModel.ticketFormUseCase = ticketFormUseCase;
    }

    public static void setTicketUseCase(TicketFormViewModel ticketFormViewModel, TreeNodeOperations ticketUseCase) {
        ticketFormViewModel.ticketUseCase = ticketUseCase;
    }

    public static void setStoreTicketUseCase(TicketFormViewModel ticketFormViewModel, Selector storeTicketUseCase) {
        ticketFormViewModel.storeTicketUseCase = storeTicketUseCase;
    }

    public static void setReadTicketUseCase(TicketFormViewModel ticketFormViewModel, DownloadSource readTicketUseCase) {
        ticketFormViewModel.readTicketUseCase = readTicketUseCase;
    }
}
