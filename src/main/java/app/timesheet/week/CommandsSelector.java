/*
 * Pulls the one-time command list out of each reducer result. The view model's navigation and
 * week-click streams are built from that list.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

final class CommandsSelector implements Function<TransformResult, List<OneTimeCommand>> {

	public static final CommandsSelector INSTANCE = new CommandsSelector();

	@Override
	public List<OneTimeCommand> apply(TransformResult it) {
		return it.getOneTimeCommands();
	}
}
