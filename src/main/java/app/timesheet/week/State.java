/*
 * Immutable reducer state holding the weeks count and the calendar days. The view model replays
 * the latest State to its days and weeks outputs.
 */
package app.timesheet.week;

import java.util.Collections;

public final class State {

	private final int weeks;

	private final CalendarDaysViewModel days;

	public State(
			int weeks,
			CalendarDaysViewModel days) {
		this.weeks = weeks;
		this.days = days;
	}

	/**
	 * Starting state: weeks is 1, and the day list stays empty until a date range is reduced.
	 */
	public State() {
		this(
				1,
				new CalendarDaysViewModel(Collections.emptyList()));
	}

	public int getWeeks() {
		return weeks;
	}

	public CalendarDaysViewModel getDays() {
		return days;
	}

	/**
	 * Builds a new State purely from both arguments and ignores this instance's fields.
	 */
	public State copy(
			int weeks,
			CalendarDaysViewModel days) {
		return new State(
				weeks,
				days);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof State)) {
			return false;
		}

		State target = (State) o;

		if (weeks != target.weeks) {
			return false;
		}

		if (!days.equals(target.days)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = Integer.hashCode(weeks);

		result = 31 * result + days.hashCode();

		return result;
	}

	@Override
	public String toString() {
		return "State("
				+ "weeks=" + weeks + ", "
				+ "days=" + days + ')';
	}
}
