/*
 * Names three scroll states and keeps them in an entries list built once from values().
 */
package app.timesheet2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScrollDirection {
    Up,
    Down,
    Stop;
    
    private static final EnumEntries<ScrollDirection> entries =
            EnumEntriesKt.enumEntries(values());
}
