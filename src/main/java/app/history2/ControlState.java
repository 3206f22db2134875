/*
 * Five states for a control. Only ENABLED counts as enabled, and only the two hidden states count
 * as invisible, so UNINITIALIZED and DISABLED are still visible.
 */
package app.history2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ControlState {
    UNINITIALIZED,
    ENABLED,
    DISABLED,
    HIDDEN,
    HIDDEN_BY_FORM_PERMISSIONS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final boolean isEnabled() {
        return this == ENABLED;
    }

    public final boolean isVisible() {
        return this != HIDDEN && this != HIDDEN_BY_FORM_PERMISSIONS;
    }

}
