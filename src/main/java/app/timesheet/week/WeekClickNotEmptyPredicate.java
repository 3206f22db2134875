/*
 * Passes only non-empty week-click lists, so FirstWeekClickSelector never calls get(0) on an empty
 * list.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

public final class WeekClickNotEmptyPredicate implements Predicate<List<OneTimeCommand.WeekClickTrigger>> {

	public static final WeekClickNotEmptyPredicate INSTANCE = new WeekClickNotEmptyPredicate();

	@Override
	public boolean test(List<OneTimeCommand.WeekClickTrigger> it) {
		return !it.isEmpty();
	}
}
