/*
 * An immutable value for one keyboard cell: position, value, an optional display value, and
 * selected and enabled flags. position has no getter and is used only by equals, hashCode and
 * toString. Equality compares all five fields.
 */
package app.timesheet2;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardCellViewModel {
    private final Integer displayValue;
    private final boolean enabled;
    private final int position;
    private final int value;
    private final boolean selected;

    public KeyboardCellViewModel(int position, int value, Integer displayValue, boolean selected, boolean enabled) {
        this.position = position;
        this.value = value;
        this.displayValue = displayValue;
        this.selected = selected;
        this.enabled = enabled;
    }

    /**
     * Each mask bit keeps one field from the existing cell instead of the argument: 1 position, 2
     * value, 4 displayValue, 8 selected, 16 enabled. For example, mask 23 keeps everything except
     * selected, which takes the argument.
     */
    public static KeyboardCellViewModel copy$default(KeyboardCellViewModel keyboardCellViewModel, int position, int value, Integer displayValue, boolean selected, boolean enabled, int mask, Object obj) {
        if ((mask & 1) != 0) {
            position = keyboardCellViewModel.position;
        }
        if ((mask & 2) != 0) {
            value = keyboardCellViewModel.value;
        }
        if ((mask & 4) != 0) {
            displayValue = keyboardCellViewModel.displayValue;
        }
        if ((mask & 8) != 0) {
            selected = keyboardCellViewModel.selected;
        }
        if ((mask & 16) != 0) {
            enabled = keyboardCellViewModel.enabled;
        }
        return keyboardCellViewModel.copy(position, value, displayValue, selected, enabled);
    }

    public final KeyboardCellViewModel copy(int position, int value, Integer displayValue, boolean selected, boolean enabled) {
        return new KeyboardCellViewModel(position, value, displayValue, selected, enabled);
    }

    public final Integer getDisplayValue() {
        return this.displayValue;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardCellViewModel)) {
            return false;
        }
        KeyboardCellViewModel keyboardCellViewModel = (KeyboardCellViewModel) obj;
        if (this.position != keyboardCellViewModel.position) {
            return false;
        }
        if (this.value != keyboardCellViewModel.value) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayValue, keyboardCellViewModel.displayValue)) {
            return false;
        }
        if (this.selected != keyboardCellViewModel.selected) {
            return false;
        }
        return this.enabled == keyboardCellViewModel.enabled;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public int hashCode() {
        // Chains each field with a factor of 31. A null displayValue adds 0, and each boolean adds
        // 1 or 0.
        int hash = ((Integer.hashCode(this.position) * 31) + Integer.hashCode(this.value)) * 31;
        int hash1 = (hash + (this.displayValue == null ? 0 : this.displayValue.hashCode())) * 31;
        int hash2 = (hash1 + (this.selected ? 1 : 0)) * 31;
        return hash2 + (this.enabled ? 1 : 0);
    }

    public String toString() {
        int i = this.position;
        return "KeyboardCellViewModel(position=" + i + ", value=" + this.value + ", displayValue=" + this.displayValue + ", isSelected=" + this.selected + ", isEnabled=" + this.enabled + ")";
    }
}
