/*
 * Tests TimeCardLookup.findMatchingTimeCard over an in-memory store backed by a plain list. Three
 * cards are stored. One is on another timesheet, 7, with entry ids 1 and 3. One is on timesheet 42
 * with the same entry ids. The last is on 42 with dpr "c" and entry 5. The three lookups show that
 * an entry-id match wins over a dpr match, that the dpr is used when no entries match, and that an
 * unknown timesheet finds nothing.
 */
package app.timecard.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import data.timecard.TimeCardItem;
import data.timecard.TimeCardStore;

import org.junit.Test;

/**
 * A pinned card is found again by its timesheet and its entry ids (in any order), else by its dpr.
 */
public class TimeCardLookupTest {
    /**
     * The given list is the store's only state. insert appends and returns the new size, deleteAll
     * clears the list, and the by-id methods and update do nothing.
     */
    private static TimeCardStore store(List<TimeCardItem> items) {
        return new TimeCardStore() {
            @Override public void deleteAll() { items.clear(); }
            @Override public void deleteById(int i) { }
            @Override public TimeCardItem getById(int i) { return null; }
            @Override public List<TimeCardItem> getAll() { return items; }
            @Override public int insert(TimeCardItem item) { items.add(item); return items.size(); }
            @Override public void update(TimeCardItem item) { }
        };
    }

    @Test
    public void findsCardOfTheTimesheetByEntryIdsThenByDpr() {
        List<TimeCardItem> items = new ArrayList<>();
        TimeCardItem other = new TimeCardItem(1, 7, "a", Arrays.asList(1, 3));
        TimeCardItem byEntries = new TimeCardItem(2, 42, "b", Arrays.asList(1, 3));
        TimeCardItem byDpr = new TimeCardItem(3, 42, "c", Arrays.asList(5));
        items.addAll(Arrays.asList(other, byEntries, byDpr));
        TimeCardLookup lookup = new TimeCardLookup(store(items));

        // Entry ids 3, 1 match card 2's ids 1, 3 despite the order. Card 2 wins even though card 3
        // has the requested dpr "c".
        assertEquals(byEntries, lookup.findMatchingTimeCard(42, "c", Arrays.asList(3, 1)));
        assertEquals(byDpr, lookup.findMatchingTimeCard(42, "c", Arrays.asList(9)));
        // Timesheet 43 holds no card, so neither the entry ids nor dpr "b" find one, although card
        // 2 has those entry ids.
        assertNull(lookup.findMatchingTimeCard(43, "b", Arrays.asList(1, 3)));
    }
}
