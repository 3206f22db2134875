/*
 * Numbers the app's screens 1 to 13 and finds a screen by its number. Unlike RefreshReason, this
 * lookup has no fallback, and an unknown number throws.
 */
package app.model2;

import java.util.NoSuchElementException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Screen {
	Settings(1),
	Dashboard(2),
	WaitingEnvelope(3),
	OpenEnvelope(4),
	RejectedEnvelope(5),
	SubmittedEnvelope(6),
	ApprovedEnvelope(7),
	WaitingTimesheet(8),
	OpenTimesheet(9),
	RejectedTimesheet(10),
	SubmittedTimesheet(11),
	ApprovedTimesheet(12),
	Inbox(13);
	private final int code;

	public static final Screen.Companion Companion = new Screen.Companion((DefaultConstructorMarker) null);

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(Screen.values());

	private Screen(int code2) {
		this.code = code2;
	}

	public final int getCode() {
		return this.code;
	}

	// Kotlin reads Screen.Companion as the nested class, so Kotlin callers use this static form.
	public static Screen fromCode(int code) {
		return Companion.fromCode(code);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		/**
		 * A linear scan in declaration order. For example, code 9 returns OpenTimesheet, while 0
		 * or 14 throw NoSuchElementException.
		 */
		public final Screen fromCode(int code) {
			Screen[] values = Screen.values();
			for (Screen screen : values) {
				if (screen.getCode() == code) {
					return screen;
				}
			}

			throw new NoSuchElementException("Array contains no element matching the predicate.");
		}
	}
}
