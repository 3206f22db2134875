/*
 * Maps a validity Boolean to a control state, with true giving ENABLED and false giving DISABLED.
 * apply unboxes its argument, so a null input throws NullPointerException.
 */
package app.envelope2;

import app.history2.ControlState;
import io.reactivex.rxjava3.functions.Function;

final class EnabledStateMapper implements Function {
	public static final EnabledStateMapper INSTANCE = new EnabledStateMapper();

	public final ControlState toEnabledState(boolean isValid) {
		return isValid ? ControlState.ENABLED : ControlState.DISABLED;
	}

	@Override
	public Object apply(Object obj) {
		return toEnabledState((Boolean) obj);
	}
}
