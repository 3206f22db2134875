/*
 * Reads the weeks count out of each State for the view model's weeks output.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

final class WeeksSelector implements Function<State, Integer> {

	public static final WeeksSelector INSTANCE = new WeeksSelector();

	@Override
	public Integer apply(State it) {
		return it.getWeeks();
	}
}
