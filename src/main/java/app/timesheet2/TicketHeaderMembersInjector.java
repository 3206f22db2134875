/*
 * Writes TicketHeaderViewModel's two collaborators, the ticket source and the header-details
 * builder, into its public fields. If either stays unset, the matching getter throws when the
 * ticket is loaded.
 */
package app.timesheet2;

import dagger.MembersInjector;
import app.envelope.TicketHeaderDetailsBuilder;
import app.data.contracts.DownloadSource;

public abstract class TicketHeaderMembersInjector implements MembersInjector {
    public static void injectReadTicketUseCase(
            TicketHeaderViewModel instance,
            DownloadSource readTicketUseCase) {
        instance.readTicketUseCase = readTicketUseCase;
    }

    public static void injectTicketHeaderDetailsFactory(
            TicketHeaderViewModel instance,
            TicketHeaderDetailsBuilder ticketHeaderDetailsFactory) {
        instance.ticketHeaderDetailsFactory = ticketHeaderDetailsFactory;
    }
}
