/*
 * Finds time cards in a TimeCardStore, either directly by id or by matching a web id, a dpr and a
 * list of time entries. Matching keeps the stored cards whose timesheet web id equals the given
 * id, then compares each candidate's entries with the given ones. If no entries match, it falls
 * back to the first candidate with an equal dpr. It returns null when neither test finds a card.
 */
package app.timecard.forms;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import data.timecard.TimeCardItem;
import data.timecard.TimeCardStore;
import app.timecard.util.TimeEntryComparison;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import y6.Intrinsics;

public final class TimeCardLookup implements TimeCardSource {
    private final TimeCardStore repository;

    public TimeCardLookup(TimeCardStore timeCardRepository) {
        super();
        Intrinsics.k(timeCardRepository, "timeCardRepository");
        this.repository = timeCardRepository;
    }

    @Override
    public TimeCardItem getTimeCard(int timeCardId) {
        return this.repository.getById(timeCardId);
    }

    @Override
    public TimeCardItem findMatchingTimeCard(
            int timeCardId,
            String dpr,
            List timeEntries) {
        Intrinsics.k(dpr, "dpr");
        Intrinsics.k(timeEntries, "timeEntries");

        Iterable allCards = repository.getAll();
        ArrayList candidates = new ArrayList();
        for (Object card : allCards) {
            if (((TimeCardItem) card).getTimesheetWebId() == timeCardId) {
                candidates.add(card);
            }
        }

        // entryLists stays in the same order as candidates, so the loop below can map a matching
        // entry list back to its card by index.
        ArrayList entryLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));
        Iterator candidateIterator = candidates.iterator();
        while (candidateIterator.hasNext()) {
            entryLists.add(((TimeCardItem) candidateIterator.next()).getTimeEntries());
        }

        // The last candidate whose entries match wins; otherwise the first one with the same dpr.
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(entryLists, 10));
        Iterator entryIterator = entryLists.iterator();
        Object byDpr = null;
        int index = 0;
        Object match = null;
        while (entryIterator.hasNext()) {
            Object entries = entryIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each match overwrites the earlier one. If the first and third candidates both match,
            // the third is returned.
            if (TimeEntryComparison.matches((List) entries, timeEntries)) {
                match = candidates.get(index);
            }
            results.add(Unit.INSTANCE);
            index = nextIndex;
        }

        if (match == null) {
            Iterator fallbackIterator = candidates.iterator();
            while (fallbackIterator.hasNext()) {
                Object candidate = fallbackIterator.next();
                // This runs only when no entry list matched. The break keeps the earliest
                // candidate with an equal dpr; with no such candidate, match stays null.
                if (Intrinsics.f(((TimeCardItem) candidate).getDpr(), dpr)) {
                    byDpr = candidate;
                    break;
                }
            }
            match = byDpr;
        }

        return (TimeCardItem) match;
    }
}
