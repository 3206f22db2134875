/*
 * Four dismissal modes, with a Kotlin entries list built once from values() in declaration order.
 */
package app.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DismissMode {
    CLOSE,
    DEFAULT,
    DISCARD_BULK_CHANGES,
    DISABLED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
