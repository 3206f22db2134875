/*
 * Time entry modes, each carrying a fixed integer code. fromCode turns a stored code back into its
 * mode and throws on an unknown one.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TimeEntryMode2 {
    AlwaysChoose(0),
    AlwaysChooseAndRemember(1),
    HoursMinutes(2),
    StartEnd(3);
    
    private static final EnumEntries<TimeEntryMode2> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * fromCode matches on this code rather than on position, so each code must stay unique and
     * stable even if the constants are reordered.
     */
    private final int code;

    private TimeEntryMode2(int i) {
        this.code = i;
    }

    public static TimeEntryMode2 fromCode(int code) { return Companion.fromCode(code); }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

		/**
		 * Scans all modes in order and returns the first whose code matches, so 3 gives StartEnd.
		 * A code with no match, such as 4, throws IllegalArgumentException naming the value.
		 */
		public final TimeEntryMode2 fromCode(int code) {
			TimeEntryMode2 timeEntryMode = null;
			TimeEntryMode2[] values = TimeEntryMode2.values();
			int length = values.length;
			int i = 0;
			while (true) {
				if (i >= length) {
					break;
				}
				TimeEntryMode2 themode = values[i];
				if (themode.getCode() == code) {
					timeEntryMode = themode;
					break;
				}
				i++;
			}
			if (timeEntryMode != null) {
				return timeEntryMode;
			}
			throw new IllegalArgumentException("Wrong value " + code);
		}
    }
}
