/*
 * Static setters that write each collaborator directly into the matching public field of an
 * existing RejectTicketsViewModel, with one setter per field. The view model reads these fields
 * lazily through its getters.
 */
package app.timesheet2;

import app.core.EntityLocalizer;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;

public abstract class RejectTicketsViewModelInjector implements K5.b_2 {
    /**
     * A null argument leaves the field null, which the getter treats the same as never set.
     */
    public static void setEnvelopeUseCase(RejectTicketsViewModel instance, FeedRepository envelopeUseCase) {
        instance.envelopeUseCase = envelopeUseCase;
    }

    public static void setReadEnvelopeUseCase(RejectTicketsViewModel instance, PositionLookup readEnvelopeUseCase) {
        instance.readEnvelopeUseCase = readEnvelopeUseCase;
    }

    public static void setReadResourceStringUseCase(RejectTicketsViewModel instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }

    public static void setReadTicketUseCase(RejectTicketsViewModel instance, DownloadSource readTicketUseCase) {
        instance.readTicketUseCase = readTicketUseCase;
    }
}
