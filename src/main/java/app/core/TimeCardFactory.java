/*
 * Declares creating a TimeCard for a timesheet, and filtering time cards from entries with the
 * option to hide empty ones.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import java.util.List;

public interface TimeCardFactory {
    TimeCard createTimeCard(Timesheet timesheet);
    List<TimeCard> filterTimeCards(Timesheet timesheet, List<timeentry.TimeEntry> cards, boolean hideEmpty);
}
