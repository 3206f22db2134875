/*
 * Progress of a form through three states: NotStarted, InProgress, Done.
 */
package app.form3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormStatus {
    NotStarted,
    InProgress,
    Done;

    private static final EnumEntries<FormStatus> entries = EnumEntriesKt.enumEntries(values());
}
