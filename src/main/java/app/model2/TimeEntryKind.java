/*
 * Two kinds of time entry, a draft and a regular one, which fromIndex looks up from a stored
 * position.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TimeEntryKind {
    DraftTimeEntry,
    TimeEntry;
    
    private static final EnumEntries<TimeEntryKind> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

		/**
		 * Indexes by declaration order, so 0 gives DraftTimeEntry and 1 gives TimeEntry. Any other
		 * index throws ArrayIndexOutOfBoundsException, and reordering the constants changes the
		 * mapping.
		 */
		public final TimeEntryKind fromIndex(int indexValue) {
			TimeEntryKind kind = TimeEntryKind.values()[indexValue];
			return kind;
		}
    }
}
