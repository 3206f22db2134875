/*
 * Lists the two draft kinds, each carrying a fixed English label that getDisplayName returns.
 */
package com.oracle.openair.mobile;

/**
 * The two kinds of offline draft: a time entry and a receipt.
 */
public enum DraftType {
    TimeEntry("Time entry"),
    Receipt("Receipt");

    private final String displayName;

    DraftType(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
