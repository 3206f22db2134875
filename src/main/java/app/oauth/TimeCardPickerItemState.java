/*
 * An immutable value object holding a picker item's list of items, its title, its subtitle and its
 * tags. The constructor rejects a null for any of the four. equals, hashCode and toString work
 * over all four fields in the same order, so two instances with equal fields compare and hash
 * alike. The two lists are kept as passed, not copied, so changes the caller later makes to them
 * also change the results of equals and hashCode.
 */
package app.oauth;

import java.util.List;

import app.model2.StyledText;
import kotlin.jvm.internal.Intrinsics;

public final class TimeCardPickerItemState {
    private final List items;
    private final StyledText subtitle;
    private final List tags;
    private final StyledText title;

    public TimeCardPickerItemState(List items, StyledText title, StyledText subtitle, List tags) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
    }

    public final List getItems() {
        return this.items;
    }

    public final StyledText getSubtitle() {
        return this.subtitle;
    }

    public final List getTags() {
        return this.tags;
    }

    public final StyledText getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeCardPickerItemState)) {
            return false;
        }
        TimeCardPickerItemState timeCardPickerItemState = (TimeCardPickerItemState) other;
        // Fields are compared in constructor order; the first one that differs ends the check with
        // false.
        if (!Intrinsics.areEqual(this.items, timeCardPickerItemState.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, timeCardPickerItemState.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.subtitle, timeCardPickerItemState.subtitle) && Intrinsics.areEqual(this.tags, timeCardPickerItemState.tags);
    }

    public int hashCode() {
        // Uses the standard 31-multiplier chain. For example, with field hashes 1, 2, 3 and 4 the
        // result is ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps silently in int arithmetic.
        return (((((this.items.hashCode() * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.tags.hashCode();
    }

    public String toString() {
        return "TimeCardPickerItemState(items=" + this.items + ", title=" + this.title + ", subtitle=" + this.subtitle + ", tags=" + this.tags + ")";
    }
}
