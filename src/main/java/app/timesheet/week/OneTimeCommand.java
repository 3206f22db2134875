/*
 * Closed set of one-shot commands a reducer result can carry. The private constructor leaves the
 * nested singletons as the only subclasses.
 */
package app.timesheet.week;

public abstract class OneTimeCommand {

	private OneTimeCommand() {
	}

	/**
	 * Emitted by the reducer for a First event; the private constructor keeps INSTANCE the only
	 * value.
	 */
	public static final class NavigationStarted extends OneTimeCommand {

		public static final NavigationStarted INSTANCE = new NavigationStarted();

		private NavigationStarted() {
		}

		@Override
		public boolean equals(Object o) {
			// Any NavigationStarted equals any other, which keeps equals consistent with the
			// constant hash code below.
			if (this == o) {
				return true;
			}

			if (!(o instanceof NavigationStarted)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			return -1304503586;
		}

		@Override
		public String toString() {
			return "NavigationStarted";
		}
	}

	/**
	 * Emitted by the reducer for a Second event; the private constructor keeps INSTANCE the only
	 * value.
	 */
	public static final class WeekClickTrigger extends OneTimeCommand {

		public static final WeekClickTrigger INSTANCE = new WeekClickTrigger();

		private WeekClickTrigger() {
		}

		@Override
		public boolean equals(Object o) {
			// Any WeekClickTrigger equals any other, matching its constant hash code.
			if (this == o) {
				return true;
			}

			if (!(o instanceof WeekClickTrigger)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			return 1106646003;
		}

		@Override
		public String toString() {
			return "WeekClickTrigger";
		}
	}
}
