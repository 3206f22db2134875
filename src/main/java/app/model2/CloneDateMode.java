/*
 * Two date-clone modes, each tied to a fixed string tag set in its constructor.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CloneDateMode {
    AdjustForward("clone_date_adjust_forward"),
    NewDate("clone_date_new");

    /**
     * Single shared Companion instance, created when the enum class initializes.
     */
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<CloneDateMode> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Example: AdjustForward holds "clone_date_adjust_forward"; the tag is set once per constant.
     */
    private final String value;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    CloneDateMode(String value) {
        this.value = value;
    }
}
