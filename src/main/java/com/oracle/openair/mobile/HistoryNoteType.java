/*
 * Both accessors return the same text. Because each value must equal the constant's position, a
 * new constant takes the next number, and the existing constants keep their order.
 */
package com.oracle.openair.mobile;

/**
 * The parents a history note can belong to. The HistoryNotes table stores the type as the
 * constant's ordinal (the sync's clean-up deletes by ordinal), so the value is that number as text.
 */
public enum HistoryNoteType {
    timesheet("0"),
    envelope("1");

    private final String value;

    HistoryNoteType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final String getCode() {
        return value;
    }
}
