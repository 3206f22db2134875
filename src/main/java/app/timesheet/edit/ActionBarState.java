/*
 * Immutable snapshot of the action bar: visible and enabled flags for the accept menu and for item
 * selection, the bulk-mode, bulk-icon and search flags, and a badge count. equals, hashCode and
 * toString all cover the same eight fields, so states built from equal arguments behave as equal
 * values.
 */
package app.timesheet.edit;

public final class ActionBarState {
    private final boolean isMenuAcceptVisible;
    private final boolean isMenuAcceptEnabled;
    private final boolean isSelectItemVisible;
    private final boolean isSelectItemEnabled;
    private final boolean isBulkModeOn;
    private final boolean isBulkIconViewEnabled;
    private final boolean isSearchEnabled;
    /**
     * Stored as given with no range check, so zero or negative counts are kept.
     */
    private final int badgeCount;

    public final boolean isMenuAcceptVisible() {
        return this.isMenuAcceptVisible;
    }

    public final boolean isMenuAcceptEnabled() {
        return this.isMenuAcceptEnabled;
    }

    public final boolean isSelectItemVisible() {
        return this.isSelectItemVisible;
    }

    public final boolean isSelectItemEnabled() {
        return this.isSelectItemEnabled;
    }

    public final boolean isBulkModeOn() {
        return this.isBulkModeOn;
    }

    public final boolean isBulkIconViewEnabled() {
        return this.isBulkIconViewEnabled;
    }

    public final boolean isSearchEnabled() {
        return this.isSearchEnabled;
    }

    public final int getBadgeCount() {
        return this.badgeCount;
    }

    /**
     * Seven booleans sit side by side, so swapping two arguments still compiles; callers must keep
     * this exact order.
     */
    public ActionBarState(boolean isMenuAcceptVisible, boolean isMenuAcceptEnabled, boolean isSelectItemVisible, boolean isSelectItemEnabled, boolean isBulkModeOn, boolean isBulkIconViewEnabled, boolean isSearchEnabled, int badgeCount) {
        this.isMenuAcceptVisible = isMenuAcceptVisible;
        this.isMenuAcceptEnabled = isMenuAcceptEnabled;
        this.isSelectItemVisible = isSelectItemVisible;
        this.isSelectItemEnabled = isSelectItemEnabled;
        this.isBulkModeOn = isBulkModeOn;
        this.isBulkIconViewEnabled = isBulkIconViewEnabled;
        this.isSearchEnabled = isSearchEnabled;
        this.badgeCount = badgeCount;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, matching the constructor.
        return "ActionBarState(isMenuAcceptVisible=" + this.isMenuAcceptVisible + ", isMenuAcceptEnabled=" + this.isMenuAcceptEnabled + ", isSelectItemVisible=" + this.isSelectItemVisible + ", isSelectItemEnabled=" + this.isSelectItemEnabled + ", isBulkModeOn=" + this.isBulkModeOn + ", isBulkIconViewEnabled=" + this.isBulkIconViewEnabled + ", isSearchEnabled=" + this.isSearchEnabled + ", badgeCount=" + this.badgeCount + ")";
    }

    // Each boolean contributes 1 or 0
    @Override
    public int hashCode() {
        int hash = this.isMenuAcceptVisible ? 1 : 0;
        // Each step multiplies by 31 before adding the next field, in declaration order. Example:
        // with only isSearchEnabled true and badgeCount 5 the result is 1*31 + 5 = 36. With only
        // isMenuAcceptVisible true and badgeCount 0 the result is 31^7, which wraps to 1742810335
        // in int arithmetic.
        int result = ((((((hash * 31 + (this.isMenuAcceptEnabled ? 1 : 0)) * 31 + (this.isSelectItemVisible ? 1 : 0)) * 31 + (this.isSelectItemEnabled ? 1 : 0)) * 31 + (this.isBulkModeOn ? 1 : 0)) * 31 + (this.isBulkIconViewEnabled ? 1 : 0)) * 31 + (this.isSearchEnabled ? 1 : 0)) * 31 + Integer.hashCode(this.badgeCount);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut; it is the only case that skips the field checks.
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionBarState)) {
            return false;
        } else {
            ActionBarState that = (ActionBarState) other;
            // Fields are compared in declaration order and the first mismatch returns false, so
            // badgeCount is checked only when all seven flags agree.
            if (this.isMenuAcceptVisible != that.isMenuAcceptVisible) {
                return false;
            } else if (this.isMenuAcceptEnabled != that.isMenuAcceptEnabled) {
                return false;
            } else if (this.isSelectItemVisible != that.isSelectItemVisible) {
                return false;
            } else if (this.isSelectItemEnabled != that.isSelectItemEnabled) {
                return false;
            } else if (this.isBulkModeOn != that.isBulkModeOn) {
                return false;
            } else if (this.isBulkIconViewEnabled != that.isBulkIconViewEnabled) {
                return false;
            } else if (this.isSearchEnabled != that.isSearchEnabled) {
                return false;
            } else {
                return this.badgeCount == that.badgeCount;
            }
        }
    }
}
