/*
 * Holds three button flags and reduces them to two answers. The combined saveAndDeleteButtons flag
 * turns on both showDelete and showSave, so (false, true, false) shows both buttons while (true,
 * false, false) shows delete only. The mask constructor defaults any flagged argument to false,
 * and equals, hashCode and toString work on the three raw flags.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FormPreferenceButtons {
    private final boolean deleteButton;
    private final boolean saveAndDeleteButtons;
    private final boolean saveButton;

    public FormPreferenceButtons(boolean deleteButton, boolean saveAndDeleteButtons, boolean saveButton) {
        this.deleteButton = deleteButton;
        this.saveAndDeleteButtons = saveAndDeleteButtons;
        this.saveButton = saveButton;
    }

    // Fills in defaults for the parameters flagged in the mask.
    public FormPreferenceButtons(boolean deleteButton, boolean saveAndDeleteButtons, boolean saveButton, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : deleteButton,
                (mask & 2) != 0 ? false : saveAndDeleteButtons,
                (mask & 4) != 0 ? false : saveButton);
    }

    public final boolean showDelete() {
        return this.deleteButton || this.saveAndDeleteButtons;
    }

    public final boolean showSave() {
        return this.saveButton || this.saveAndDeleteButtons;
    }

    @Override
    @NotNull
    public String toString() {
        return "FormPreferenceButtons(deleteButton=" + this.deleteButton + ", saveAndDeleteButtons=" + this.saveAndDeleteButtons + ", saveButton=" + this.saveButton + ")";
    }

    /**
     * Folds the flags as 1 or 0 with multiplier 31; all three true gives (1*31+1)*31+1 = 993.
     */
    @Override
    public int hashCode() {
        int result = this.deleteButton ? 1 : 0;
        result = result * 31 + (this.saveAndDeleteButtons ? 1 : 0);
        result = result * 31 + (this.saveButton ? 1 : 0);
        return result;
    }

    /**
     * Compares the raw flags, so (true, true, false) and (false, true, false) differ even though
     * both show the same two buttons.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormPreferenceButtons)) {
            return false;
        } else {
            FormPreferenceButtons otherButtons = (FormPreferenceButtons)other;
            if (this.deleteButton != otherButtons.deleteButton) {
                return false;
            } else if (this.saveAndDeleteButtons != otherButtons.saveAndDeleteButtons) {
                return false;
            } else {
                return this.saveButton == otherButtons.saveButton;
            }
        }
    }
}
