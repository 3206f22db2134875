package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Three selection modes; entries lists them in declaration order.
 */
public enum SelectionMode {
    None,
    Bulk,
    Single;

    private static final EnumEntries<SelectionMode> entries = EnumEntriesKt.enumEntries(values());
}
