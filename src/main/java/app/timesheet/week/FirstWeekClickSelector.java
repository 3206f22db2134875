/*
 * Returns the first week-click command of a list. get(0) throws on an empty list, so
 * WeekClickNotEmptyPredicate must filter ahead of it.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class FirstWeekClickSelector implements Function<List<OneTimeCommand.WeekClickTrigger>, Object> {

	public static final FirstWeekClickSelector INSTANCE = new FirstWeekClickSelector();

	@Override
	public Object apply(List<OneTimeCommand.WeekClickTrigger> it) {
		return it.get(0);
	}
}
