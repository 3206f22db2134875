/*
 * Contract for a store of Envelope entries grouped by StatusFlag: it lists, filters and removes
 * entries, formats date ranges and entry labels, and returns per-entry details and status objects.
 * openSection returns an untyped kotlin Pair and several methods take or return raw List, so
 * element types are left to implementations.
 */
package app.data.contracts;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

import app.envelope.Envelope;
import app.envelope.EnvelopeHeaderDetails;
import app.envelope.EnvelopeWidgetDetails;
import app.model2.DateInterval;
import app.model2.StatusFlag;

public interface FeedRepository {
    String formatRange(Date startDate, Date endDate);

    boolean removeAll(List otherList);

    boolean isInRange(Date startDate, Date endDate);

    StatusFlag getSection(int id);

    Pair openSection(int flag, StatusFlag status);

    boolean isEnabled();

    String formatEntry(Envelope ex);

    List listEntries(StatusFlag status);

    List getAll();

    int getCountAt(int flag);

    DateInterval getEntryByDate(Date date);

    String getEntryLabel(Envelope ex);

    EnvelopeWidgetDetails getEntryDetails(Envelope ex);

    void removeEntry(Envelope ex);

    EnvelopeHeaderDetails getEntryStatus(Envelope ex);

    List filterItems(List items);
}
