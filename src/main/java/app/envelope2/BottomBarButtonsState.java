/*
 * Immutable pair of ControlState values, one for the share button and one for the delete button.
 * Both are fixed in the constructor and read through two getters, and equals, hashCode and
 * toString are built only from those two values.
 */
package app.envelope2;

import app.history2.ControlState;
import y6.Intrinsics;

public final class BottomBarButtonsState {

    private final ControlState shareButton;
    private final ControlState deleteButton;

    public BottomBarButtonsState(ControlState shareButton, ControlState deleteButton) {
        Intrinsics.k(shareButton, "shareButton");
        Intrinsics.k(deleteButton, "deleteButton");
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
    }

    public final ControlState getDeleteButton() {
        return this.deleteButton;
    }

    public final ControlState getShareButton() {
        return this.shareButton;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BottomBarButtonsState)) {
            return false;
        } else {
            BottomBarButtonsState other = (BottomBarButtonsState)o;
            // Both buttons are compared with != rather than equals, so two states match only when
            // each field holds the very same ControlState reference.
            if (this.shareButton != other.shareButton) {
                return false;
            } else if (this.deleteButton != other.deleteButton) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Combined as share*31 + delete. For example, component hashes 2 and 5 give 2*31+5 = 67.
        return this.shareButton.hashCode() * 31 + this.deleteButton.hashCode();
    }

    public String toString() {
        ControlState shareButton = this.shareButton;
        ControlState deleteButton = this.deleteButton;
        return "BottomBarButtonsState(shareButton=" + shareButton + ", deleteButton=" + deleteButton + ")";
    }
}
