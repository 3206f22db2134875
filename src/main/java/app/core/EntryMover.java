/*
 * Declares moving a timesheet entry from one index to another.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;

public interface EntryMover {
    void moveEntry(Timesheet timesheet, int source, int destination);
}
