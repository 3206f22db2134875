/*
 * Time entry modes with integer ids 1 to 3, and a strict lookup from id to constant.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TimeEntryMode {
    HoursMinutes(1),
    StartEnd(2),
    Unselected(3);

    private static final EnumEntries allValues = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);
    private final int value;

    TimeEntryMode(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Unlike the other lookups in this package, an unknown id throws: 4 gives an
         * IllegalArgumentException with the message "Wrong value 4".
         */
        public final TimeEntryMode fromValue(int i) {
            Object next = null;
            for (TimeEntryMode candidate : TimeEntryMode.values()) {
                if (candidate.getValue() == i) {
                    next = candidate;
                    break;
                }
            }
            TimeEntryMode timeEntryMode = (TimeEntryMode) next;
            if (timeEntryMode == null)
                throw new IllegalArgumentException("Wrong value " + i);
            return timeEntryMode;
        }
    }
}
