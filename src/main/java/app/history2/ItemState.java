/*
 * Four display states for an item; $ENTRIES holds values() in declaration order.
 */
package app.history2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemState {
    ENABLED,
    HIGHLIGHTED,
    DISABLED,
    HIDDEN;

    private static final EnumEntries<ItemState> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
