/*
 * Output of one reducer step: the new State plus commands meant to fire once. The view model
 * splits these into a replayed state stream and unreplayed command streams.
 */
package app.timesheet.week;

import java.util.Collections;
import java.util.List;

public final class TransformResult {

	private final State state;

	/**
	 * Empty for ordinary updates. It holds one singleton command after a First or Second event.
	 */
	private final List<OneTimeCommand> oneTimeCommands;

	public TransformResult(
			State state,
			List<OneTimeCommand> oneTimeCommands) {
		this.state = state;
		this.oneTimeCommands = oneTimeCommands;
	}

	/**
	 * Shortcut for a step that changes state but emits no command.
	 */
	public TransformResult(State state) {
		this(state, Collections.emptyList());
	}

	public State getState() {
		return state;
	}

	public List<OneTimeCommand> getOneTimeCommands() {
		return oneTimeCommands;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof TransformResult)) {
			return false;
		}

		TransformResult target = (TransformResult) o;

		if (!state.equals(target.state)) {
			return false;
		}

		if (!oneTimeCommands.equals(target.oneTimeCommands)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = state.hashCode();

		result = 31 * result + oneTimeCommands.hashCode();

		return result;
	}

	@Override
	public String toString() {
		return "TransformResult("
				+ "state=" + state + ", "
				+ "oneTimeCommands=" + oneTimeCommands + ')';
	}
}
