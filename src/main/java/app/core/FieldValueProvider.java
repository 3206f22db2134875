/*
 * Declares TimesheetTotal lookups by position or from time entries, plus a field check from a
 * start position.
 */
package app.core;

import timesheet.TimesheetTotal;

import java.util.List;

public interface FieldValueProvider {
    TimesheetTotal getFieldValue(int position);
    TimesheetTotal findFieldValue(List<? extends timeentry.TimeEntry> values);
    boolean containsField(int startPosition, List<? extends timeentry.TimeEntry> fields);
}
