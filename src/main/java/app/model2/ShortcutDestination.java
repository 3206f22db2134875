/*
 * Maps each shortcut destination to a fixed route string and back. fromValue and
 * Companion.fromRoute resolve a route by exact, case-sensitive string match over the constants,
 * and return Dashboard when nothing matches.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ShortcutDestination {
    NewEnvelope("new_envelope"),
    NewTimesheet("new_timesheet"),
    NewReceiptDraft("new_receipt_draft"),
    NewTimeEntryDraft("new_timeentry_draft"),
    Dashboard("dashboard");

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<ShortcutDestination> entries = EnumEntriesKt.enumEntries(values());
    /**
     * The five route strings are all distinct, so a route maps back to exactly one destination.
     */
    private final String route;

    ShortcutDestination(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }

    /** The destination a shortcut's route names; Dashboard for any other value. */
    public static ShortcutDestination fromValue(String route) {
        return Companion.fromRoute(route);
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Falls back to Dashboard when no destination has the given route.
        public final ShortcutDestination fromRoute(String route) {
            ShortcutDestination shortcutDestination;
            // values() copies the constant array on each call, so each lookup allocates a new
            // array and scans it.
            ShortcutDestination[] destinations = ShortcutDestination.values();
            int length = destinations.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    shortcutDestination = null;
                    break;
                }
                shortcutDestination = destinations[i];
                // areEqual is null-safe, so a null route matches no constant and falls through to
                // Dashboard.
                if (Intrinsics.areEqual(shortcutDestination.getRoute(), route)) {
                    break;
                }
                i++;
            }
            // Example: "new_timesheet" gives NewTimesheet, while "New_Timesheet" gives Dashboard
            // because case matters.
            return shortcutDestination == null ? ShortcutDestination.Dashboard : shortcutDestination;
        }
    }
}
