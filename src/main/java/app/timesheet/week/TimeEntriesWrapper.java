/*
 * Wraps a time-entry list in a TimeEntries event, so it joins the merged event stream and updates
 * each day's totals.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import timeentry.TimeEntry;

final class TimeEntriesWrapper implements Function<List<TimeEntry>, UiEvent.TimeEntries> {

	public static final TimeEntriesWrapper INSTANCE = new TimeEntriesWrapper();

	@Override
	public UiEvent.TimeEntries apply(List<TimeEntry> timeEntries) {
		return new UiEvent.TimeEntries(timeEntries);
	}
}
