/*
 * Maps each week-click trigger to the Second event, which the reducer answers with a
 * WeekClickTrigger command.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

final class ToSecondActionMapper implements Function<Unit, UiEvent.Second> {

	public static final ToSecondActionMapper INSTANCE = new ToSecondActionMapper();

	@Override
	public UiEvent.Second apply(Unit unit) {
		return UiEvent.Second.INSTANCE;
	}
}
