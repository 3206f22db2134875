/*
 * Declares planners that turn time entries, timesheets and time cards into XmlApiResult values for
 * syncing, submitting, moving or removing. observeState returns an untyped Pair for a timesheet
 * and one of its cards.
 */
package app.core;

import app.forms.SyncApi.XmlApiResult;
import app.model2.FieldContainer;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import kotlin.Pair;

import java.util.List;

public interface TimesheetSyncPlanner {
    public XmlApiResult planSync(List<timeentry.TimeEntry> summaries, FieldContainer resource);

    public XmlApiResult planSubmission(Timesheet current, TimeCard resource);

    public XmlApiResult planMove(Timesheet timesheet, TimeCard first, TimeCard second);

    public XmlApiResult planRemoval(TimeCard resource);

    public Pair observeState(Timesheet current, TimeCard card);
}
