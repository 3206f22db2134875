/*
 * Keeps only the WeekClickTrigger commands of a list, cast to that type and in their original
 * order. A list with none yields an empty list, which WeekClickNotEmptyPredicate drops.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.stream.Collectors;

public final class WeekClickTriggerFilter implements Function<List<OneTimeCommand>, List<OneTimeCommand.WeekClickTrigger>> {

	public static final WeekClickTriggerFilter INSTANCE = new WeekClickTriggerFilter();

	@Override
	public List<OneTimeCommand.WeekClickTrigger> apply(List<OneTimeCommand> allItems) {
		return allItems.stream()
				.filter(command -> command instanceof OneTimeCommand.WeekClickTrigger)
				.map(command -> (OneTimeCommand.WeekClickTrigger) command)
				.collect(Collectors.toList());
	}
}
