/*
 * Three time entry tabs, Time, Note and Details, each with an int code equal to its declaration
 * position 0, 1 and 2. Companion.fromCode maps a code back to its tab by scanning a values array
 * cached once at class load.
 */
package app.timesheet2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TimeEntryTab {
    Time(0),
    Note(1),
    Details(2);

    private final int code;
    private static final EnumEntries<TimeEntryTab> entries = EnumEntriesKt.enumEntries(TimeEntryTab.values());
    public static final Companion Companion = new Companion(null);
    /**
     * Held once so fromCode does not copy the values array on every call.
     */
    private static final TimeEntryTab[] cachedValues = values();

    private TimeEntryTab(int i) {
        this.code = i;
    }

    public static final TimeEntryTab[] getCachedValues() {
        return cachedValues;
    }

    public static EnumEntries<TimeEntryTab> getEntries() {
        return entries;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Linear scan returning the first tab whose code matches, or null when none does:
         * fromCode(2) gives Details, fromCode(3) gives null.
         */
        public final TimeEntryTab fromCode(int code) {
            TimeEntryTab $this$fromCode_u24lambda_u242 = null;
            TimeEntryTab[] $this$firstOrNull$iv = TimeEntryTab.getCachedValues();
            for (TimeEntryTab element$iv : $this$firstOrNull$iv) {
                if (element$iv.getCode() == code) {
                    $this$fromCode_u24lambda_u242 = element$iv;
                    break;
                }
            }
            return $this$fromCode_u24lambda_u242;
        }
    }
}
