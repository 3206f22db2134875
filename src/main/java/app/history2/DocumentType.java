/*
 * Document kinds, each fixed to an integer level. Levels are not unique: GENERIC_MULTI,
 * TIME_ENTRY_MULTI and RECEIPT_MULTI all have level 3, so a level cannot identify a kind.
 */
package app.history2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType {
    ENVELOPE(1),
    TIMESHEET(2),
    GENERIC_MULTI(3),
    TIME_ENTRY_MULTI(3),
    TIME_ENTRY(4),
    RECEIPT_MULTI(3),
    RECEIPT(5);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int level;

    private DocumentType(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return this.level;
    }
}
