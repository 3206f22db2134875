/*
 * Names the reasons a refresh can start, each with the string it is known by, and maps strings
 * back to constants through the companion. refreshAll is known by the string "initial", not by its
 * own name.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum RefreshReason {
    notSet("notSet"),
    swipe("swipe"),
    update("update"),
    whatsNew("whatsNew"),
    refreshAll("initial");

    private static final EnumEntries entries;

    /**
     * Holds the static lookup, so Java callers reach it as RefreshReason.Companion.fromValue.
     */
    public static final Companion Companion = new Companion(
            (DefaultConstructorMarker) null);
    private final String value;

    static {
        // Built after the constants exist, from a single call to values().
        RefreshReason[] refreshReasonArr = RefreshReason.values();
        entries = EnumEntriesKt.enumEntries(refreshReasonArr);
    }


    private RefreshReason(String str2) {
        this.value = str2;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Unknown values fall back to notSet.
        public final RefreshReason fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            RefreshReason[] values = RefreshReason.values();
            RefreshReason result = null;
            // Scans in declaration order and stops at the first exact, case-sensitive match. For
            // example, "Swipe" and "refreshAll" both resolve to notSet.
            for (RefreshReason reason : values) {
                if (Intrinsics.areEqual(reason.getValue(), value)) {
                    result = reason;
                    break;
                }
            }

            return result == null ? RefreshReason.notSet : result;
        }
    }
}
