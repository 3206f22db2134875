/*
 * Four focus states. Every state except Inactive counts as focused, and only Active and Captured
 * count as active, so ActiveParent is focused but not active. FocusUtils reads these states by
 * ordinal, so the declaration order matters.
 */
package focus;

import kotlin.NoWhenBranchMatchedException;

public enum DefaultFocusState implements FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    @Override
    public boolean isFocused() {
        switch (this) {
            case Captured:
            case Active:
            case ActiveParent:
                return true;
            case Inactive:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean isActive() {
        switch (this) {
            case Captured:
            case Active:
                return true;
            case ActiveParent:
            case Inactive:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
