/*
 * Declares validating a list of entries and applying a TimeCard to a timesheet, returning a
 * TimeCard.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import java.util.List;

public interface TimeCardUpdater {
    boolean validateEntries(List entries);
    TimeCard applyTimeCard(Timesheet timesheet, TimeCard entries);
}
