package app.timesheet.week;

import S5.Function;

import k6.Unit;

/**
 * Maps every week click trigger to the shared Second event.
 */
final class ToSecondActionMapper implements Function<Unit, UiEvent.Second> {

	public static final ToSecondActionMapper INSTANCE = new ToSecondActionMapper();

	@Override
	public UiEvent.Second apply(Unit unit) {
		return UiEvent.Second.INSTANCE;
	}
}
