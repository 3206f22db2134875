/*
 * Reads the State out of each reducer result, feeding the view model's replayed state stream.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

final class StateSelector implements Function<TransformResult, State> {

	public static final StateSelector INSTANCE = new StateSelector();

	@Override
	public State apply(TransformResult it) {
		return it.getState();
	}
}
