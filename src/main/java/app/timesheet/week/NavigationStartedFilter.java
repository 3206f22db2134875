/*
 * Keeps only the NavigationStarted commands of a list, cast to that type and in their original
 * order. A list with none gives an empty list, which NotEmptyPredicate then drops.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.stream.Collectors;

public final class NavigationStartedFilter implements Function<List<OneTimeCommand>, List<OneTimeCommand.NavigationStarted>> {

	public static final NavigationStartedFilter INSTANCE = new NavigationStartedFilter();

	@Override
	public List<OneTimeCommand.NavigationStarted> apply(List<OneTimeCommand> allItems) {
		return allItems.stream()
				.filter(command -> command instanceof OneTimeCommand.NavigationStarted)
				.map(command -> (OneTimeCommand.NavigationStarted) command)
				.collect(Collectors.toList());
	}
}
