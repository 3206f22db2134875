/*
 * Reads the calendar days out of each State to give the view model's days output.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

final class DaysSelector implements Function<State, CalendarDaysViewModel> {

	public static final DaysSelector INSTANCE = new DaysSelector();

	@Override
	public CalendarDaysViewModel apply(State it) {
		return it.getDays();
	}
}
