/*
 * Two amount-clone modes, each tied to a fixed string tag set in its constructor.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CloneAmountMode {
    CarryForward("clone_amount_carry_forward"),
    Clear("clone_amount_clear");

    /**
     * Single shared Companion instance, created when the enum class initializes.
     */
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<CloneAmountMode> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Example: CarryForward holds "clone_amount_carry_forward"; the tag is set once per constant.
     */
    private final String value;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    CloneAmountMode(String value) {
        this.value = value;
    }
}
