package app.model;

import com.oracle.openair.mobile.DraftType;

/**
 * Links each draft kind to its DraftType.
 */
public enum DraftKind {
    TIMEENTRY(DraftType.TimeEntry),
    RECEIPT(DraftType.Receipt);

    private static final r6.a_2 entries = r6.b_2.a(values());
    private final DraftType draftType;

    DraftKind(DraftType draftType) {
        this.draftType = draftType;
    }
}
