/*
 * Two-state panel flag whose toggle returns EXPANDED for COLLAPSED and COLLAPSED for EXPANDED.
 */
package app.ui.autosize;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PanelState {
    COLLAPSED,
    EXPANDED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final PanelState toggle() {
        return this == COLLAPSED ? EXPANDED : COLLAPSED;
    }
}
