/*
 * Two draft kinds, TIMEENTRY and RECEIPT, each bound at construction to DraftType.TimeEntry or
 * DraftType.Receipt respectively.
 */
package app.model;

import com.oracle.openair.mobile.DraftType;

public enum DraftKind {
    TIMEENTRY(DraftType.TimeEntry),
    RECEIPT(DraftType.Receipt);

    private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());
    private final DraftType draftType;

    DraftKind(DraftType draftType) {
        this.draftType = draftType;
    }
}
