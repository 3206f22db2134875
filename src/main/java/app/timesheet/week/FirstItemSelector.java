/*
 * Returns the first navigation command of a list. get(0) throws on an empty list, so the view
 * model applies NotEmptyPredicate first.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class FirstItemSelector implements Function<List<OneTimeCommand.NavigationStarted>, Object> {

	public static final FirstItemSelector INSTANCE = new FirstItemSelector();

	@Override
	public Object apply(List<OneTimeCommand.NavigationStarted> it) {
		return it.get(0);
	}
}
