/*
 * Chooses how a time entry's duration is shown: as a start and end time, as hours and minutes, or
 * as nothing.
 */
package timeentry;

import kotlinx.datetime.LocalTime;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public enum DisplayMode {
    HoursMinutes, StartEnd, Empty;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Start and end win whenever either time is not midnight; otherwise a missing hours or
         * minutes value gives Empty. For example, a start of 09:00 with a blank end gives
         * StartEnd, while both blank with hours 1 and minutes null gives Empty.
         */
        private final DisplayMode resolveMode(LocalTime startTime, LocalTime endTime, Integer hours, Integer minutes) {
            return hasNonZeroTime(startTime, endTime) ? DisplayMode.StartEnd : (hours == null || minutes == null) ? DisplayMode.Empty : DisplayMode.HoursMinutes;
        }

        private final boolean hasNonZeroTime(LocalTime startTime, LocalTime endTime) {
            return !Intrinsics.f(startTime, new LocalTime(0, 0, 0, 0)) || !Intrinsics.f(endTime, new LocalTime(0, 0, 0, 0));
        }

        private final LocalTime parseTime(String str) {
            // Null, "" and "00:00:00" all become midnight, so they read as no time in
            // hasNonZeroTime; any other text goes to LocalTime.parse and must match its format.
            return (Intrinsics.f(str, "") || Intrinsics.f(str, "00:00:00") || str == null) ? new LocalTime(0, 0, 0, 0) : LocalTime.Companion.parse(str);
        }

        public final DisplayMode resolveFromTimeEntry(TimeEntry te) {
            Intrinsics.k(te, "te");
            return resolveMode(parseTime(te.getStartTime()), parseTime(te.getEndTime()), te.getHours(), te.getMinutes());
        }

        public final DisplayMode resolveFromTimeEntryType(TimeEntryTime tet) {
            Intrinsics.k(tet, "tet");
            return resolveMode(tet.getStartTime(), tet.getEndTime(), tet.getHours(), tet.getMinutes());
        }
    }
}
