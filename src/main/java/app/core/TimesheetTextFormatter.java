/*
 * Declares formatting of a DefaultPerRow entry and its lines into text, optionally narrowed by a
 * FieldContainer, a TimeCard or both. toFormModel builds, from a Timesheet, the DefaultPerRow that
 * the four formatters take as input.
 */
package app.core;

import app.model2.FieldContainer;
import app.timesheet.DefaultPerRow;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import java.util.List;

public interface TimesheetTextFormatter {
    public String formatEntries(DefaultPerRow entry, List lines);

    public String formatForCard(DefaultPerRow entry, List lines, TimeCard card);

    public String formatWithCard(DefaultPerRow entry, List lines, FieldContainer container, TimeCard card);

    public String formatWithFilter(DefaultPerRow entry, List lines, FieldContainer container);

    public DefaultPerRow toFormModel(Timesheet form);
}
