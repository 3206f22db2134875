/*
 * Read-side contract over indexed tickets: callers fetch a Ticket, its date, a count and two
 * ReimbursementType values by int index, open a download as a kotlin Pair, and fetch widget info,
 * which may throw IOException.
 */
package app.data.contracts;

import java.io.IOException;
import java.util.Date;

import kotlin.Pair;

import app.draft2.TicketDraftItem;
import app.envelope.Envelope;
import app.envelope.EnvelopeWidget;
import app.envelope.Ticket;
import app.model2.ReimbursementType;

public interface DownloadSource {
    Pair openDownload(Ticket track, TicketDraftItem context);

    String getFileName(Ticket track);

    Date getDateAt(int index);

    ReimbursementType getPlaylist(int index);

    ReimbursementType getAlbum(int index);

    EnvelopeWidget.Widget fetchInfo(Ticket ticket, Envelope envelope) throws IOException;

    int getCountAt(int index);

    Ticket getTrackAt(int index);

    Ticket[] getTracks(int flag);

    Ticket getTrack(int index);

}
