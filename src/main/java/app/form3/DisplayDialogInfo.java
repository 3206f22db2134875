/*
 * An immutable pair of strings compared by value: equals, hashCode and toString all use both
 * fields, and either field may be null.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;

/**
 * The title and message of a dialog a form asks to show.
 */
public final class DisplayDialogInfo {
    private final String title;
    private final String message;

    public DisplayDialogInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayDialogInfo)) {
            return false;
        }
        DisplayDialogInfo info = (DisplayDialogInfo) other;
        return Intrinsics.areEqual(title, info.title) && Intrinsics.areEqual(message, info.message);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so with title null and message "OK" the hash is
        // "OK".hashCode(). Swapping the two strings usually changes the hash, since the title is
        // multiplied by 31.
        return (title == null ? 0 : title.hashCode()) * 31 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        return "DisplayDialogInfo(title=" + title + ", message=" + message + ")";
    }
}
