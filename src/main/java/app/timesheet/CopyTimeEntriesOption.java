/*
 * Maps each copy option to a fixed integer code, 1 through 4 in declaration order, and back again
 * through Companion.fromValue, which scans the constants in order.
 */
package app.timesheet;

public enum CopyTimeEntriesOption {
    copyTimeEntries(1),
    copyTimeEntriesAndSetOneHour(2),
    copyTimeEntriesAndSetEightHours(3),
    doNotCopyTimeEntries(4);

    public static final Companion Companion = new Companion();
    private final int value;

    CopyTimeEntriesOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {}

        // returns null when no option has the given value
        public final CopyTimeEntriesOption fromValue(int value) {
            // Linear scan over the four constants: fromValue(3) returns
            // copyTimeEntriesAndSetEightHours, while 0 or 5 matches nothing.
            for (CopyTimeEntriesOption option : CopyTimeEntriesOption.values()) {
                if (option.getValue() == value) {
                    return option;
                }
            }
            return null;
        }
    }
}
