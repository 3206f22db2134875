package app.ui.autosize;

import app.enums.EnumEntries;
import app.enums.EnumEntriesKt;

public enum PanelState {
    COLLAPSED,
    EXPANDED;

    private static final EnumEntries entries = EnumEntriesKt.a(values());

    /**
     * Flips between the two states, so calling it twice returns the original state.
     */
    public final PanelState toggle() {
        return this == COLLAPSED ? EXPANDED : COLLAPSED;
    }
}
