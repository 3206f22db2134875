/*
 * Passes only non-empty navigation lists, so reducer results without a navigation command emit
 * nothing on the navigation output.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

public final class NotEmptyPredicate implements Predicate<List<OneTimeCommand.NavigationStarted>> {

	public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate();

	@Override
	public boolean test(List<OneTimeCommand.NavigationStarted> it) {
		return !it.isEmpty();
	}
}
