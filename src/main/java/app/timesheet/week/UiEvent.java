/*
 * Defines a closed set of immutable event values for the week state. TimeEntries carries a list of
 * entries, and DateRange and WeekClick each carry a pair of dates. First and Second carry nothing
 * and exist as one shared instance each.
 */
package app.timesheet.week;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

import timeentry.TimeEntry;

/**
 * Events folded into the week state: new time entries, a new date range, a clicked week range,
 * and the two one-time signals (navigation started, week click).
 */
abstract class UiEvent {
	/**
	 * The only constructor is private, so just the nested classes can extend UiEvent, and these
	 * five cases are the whole set.
	 */
	private UiEvent() {
	}

	static final class TimeEntries extends UiEvent {
		private final List<TimeEntry> timeEntries;

		TimeEntries(List<TimeEntry> timeEntries) {
			this.timeEntries = timeEntries;
		}

		List<TimeEntry> getTimeEntries() {
			return timeEntries;
		}
	}

	static final class DateRange extends UiEvent {
		private final Pair<Date, Date> date;

		DateRange(Pair<Date, Date> date) {
			this.date = date;
		}

		Pair<Date, Date> getDate() {
			return date;
		}
	}

	static final class WeekClick extends UiEvent {
		private final Pair<Date, Date> date;

		WeekClick(Pair<Date, Date> date) {
			this.date = date;
		}

		Pair<Date, Date> getDate() {
			return date;
		}
	}

	static final class First extends UiEvent {
		static final First INSTANCE = new First();

		private First() {
		}
	}

	static final class Second extends UiEvent {
		static final Second INSTANCE = new Second();

		private Second() {
		}
	}
}
