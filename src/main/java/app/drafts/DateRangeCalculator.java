/*
 * Answers the draft screens' questions by reading DraftStore afresh on every call; nothing is
 * cached. The list helpers start from invoke and filter the mixed list by item class,
 * getCurrencyCode builds on getDrafts, and findDraft and readDraftState go to the store directly.
 */
package app.drafts;

import com.oracle.openair.mobile.DraftType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.draft2.Draft;
import app.draft2.DraftEntityInfo;
import app.draft2.DraftStore;
import app.draft2.MoveDraftState;
import app.draft2.TicketDraftItem;
import app.draft2.TimeEntryDraftItem;
import app.util.DateUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the stored drafts for the screens that list, pick or fill from them.
 */
public final class DateRangeCalculator {
    private final DraftStore draftStore;

    public DateRangeCalculator(DraftStore draftStore) {
        Intrinsics.checkNotNullParameter(draftStore, "draftStore");
        this.draftStore = draftStore;
    }

    /**
     * All drafts, time entries and receipts, in the store's order.
     */
    public final List<Draft> invoke() {
        // The unchecked cast checks no elements; the filters below test each one with instanceof.
        return (List<Draft>) this.draftStore.getAllDrafts();
    }

    /**
     * The receipt drafts; only these can take attachments.
     */
    public final List<TicketDraftItem> getDrafts() {
        ArrayList<TicketDraftItem> drafts = new ArrayList<>();
        for (Object draft : invoke()) {
            if (draft instanceof TicketDraftItem) {
                drafts.add((TicketDraftItem) draft);
            }
        }
        return drafts;
    }

    /**
     * The time entry drafts whose day lies within the range, both ends included.
     */
    public final List<TimeEntryDraftItem> getEntriesInRange(Pair<Date, Date> range) {
        Intrinsics.checkNotNullParameter(range, "range");
        ArrayList<TimeEntryDraftItem> entries = new ArrayList<>();
        for (Object draft : invoke()) {
            if (draft instanceof TimeEntryDraftItem) {
                TimeEntryDraftItem entry = (TimeEntryDraftItem) draft;
                // The entry's day is cut to its start before the test, so an entry at 17:00 on the
                // range's last day still counts when the range ends at that day's midnight.
                Date day = DateUtils.getStartOfDay(DateUtils.toDate(entry.getDate()));
                if (DateUtils.isInClosedRange(day, range)) {
                    entries.add(entry);
                }
            }
        }
        return entries;
    }

    public final Draft findDraft(int id, DraftType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Passes the store's answer through unchanged; EditTicketDraftViewModel loads nothing when
        // it is null.
        return this.draftStore.getDraft(id, type);
    }

    /**
     * Whether there is a receipt draft to add to.
     */
    public final boolean isDraftEnabled() {
        // False on an empty store, or on one that holds only time entry drafts.
        return !getDrafts().isEmpty();
    }

    /**
     * The open entities the draft could be moved to.
     */
    public final MoveDraftState readDraftState(int id, DraftType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Only the pair's second component, a list of DraftEntityInfo, is used.
        Pair entityDrafts = this.draftStore.getEntityDrafts(id, type);
        // Their ids: the list's Move picks among them, or goes straight to the only one.
        List<Integer> ids = new ArrayList<>();
        for (Object entity : (List) entityDrafts.getSecond()) {
            ids.add(((DraftEntityInfo) entity).getId());
        }
        return new MoveDraftState(id, type, ids);
    }

    /**
     * The currency of the latest receipt draft, or null when there is none.
     */
    public final String getCurrencyCode() {
        TicketDraftItem latest = null;
        for (TicketDraftItem draft : getDrafts()) {
            // Strictly greater keeps the first of equal created times; for example, drafts created
            // at 9:00, 9:00 and 8:00 give the first one's currency.
            if (latest == null || draft.getCreated().compareTo(latest.getCreated()) > 0) {
                latest = draft;
            }
        }
        return latest != null ? latest.getCurrency() : null;
    }
}
