/*
 * Lists two tab layout states, Full and Collapsed, in declaration order.
 */
package app.timesheet2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TabLayoutMode {
    Full,
    Collapsed;

    private static final EnumEntries<TabLayoutMode> entries = EnumEntriesKt.enumEntries(TabLayoutMode.values());
}
