package app.core;

import app.model2.FieldContainer;
import app.timesheet.ListEntry;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import java.util.List;

/**
 * Builds text from a ListEntry and its lines, optionally with a card or field container.
 */
public interface TimesheetTextFormatter {
    public String formatEntries(ListEntry entry, List lines);

    public String formatForCard(ListEntry entry, List lines, TimeCard card);

    public String formatWithCard(ListEntry entry, List lines, FieldContainer container, TimeCard card);

    public String formatWithFilter(ListEntry entry, List lines, FieldContainer container);

    /**
     * Converts a timesheet into the ListEntry the format methods take.
     */
    public ListEntry toFormModel(Timesheet form);
}
