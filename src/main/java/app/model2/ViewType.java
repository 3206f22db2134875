/*
 * Names four view kinds, each numbered by a code from 0 to 3 in declaration order.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewType {
    Widget(0),
    Header(1),
    Draft(2),
    Summary(3);

    private final int code;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private ViewType(int code2) {
        this.code = code2;
    }
}
