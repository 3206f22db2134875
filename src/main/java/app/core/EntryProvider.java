/*
 * Declares index-based access to entry lists and to single TimeEntry items.
 */
package app.core;

import java.util.List;

import timeentry.TimeEntry;

public interface EntryProvider {
    List getEntries(int index);
    TimeEntry getEntryAt(int index);
}
