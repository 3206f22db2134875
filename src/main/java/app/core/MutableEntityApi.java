/*
 * Extends FormEntityApi with a read-only toggle and with applying or merging entries into a
 * Timesheet.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;

import java.util.List;

public interface MutableEntityApi extends FormEntityApi {
    void setReadOnly(boolean value);
    void applyEntries(Timesheet timesheet, List entries);
    Timesheet mergeEntries(Timesheet timesheet, List entries);
}
