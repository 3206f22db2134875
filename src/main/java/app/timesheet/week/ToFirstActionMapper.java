/*
 * Maps each navigation signal to the First event, which the reducer answers with a
 * NavigationStarted command.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

final class ToFirstActionMapper implements Function<Unit, UiEvent.First> {

	public static final ToFirstActionMapper INSTANCE = new ToFirstActionMapper();

	@Override
	public UiEvent.First apply(Unit unit) {
		return UiEvent.First.INSTANCE;
	}
}
