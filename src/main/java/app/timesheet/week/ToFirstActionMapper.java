package app.timesheet.week;

import S5.Function;

import k6.Unit;

/**
 * Maps every navigation signal to the shared First event.
 */
final class ToFirstActionMapper implements Function<Unit, UiEvent.First> {

	public static final ToFirstActionMapper INSTANCE = new ToFirstActionMapper();

	@Override
	public UiEvent.First apply(Unit unit) {
		return UiEvent.First.INSTANCE;
	}
}
