/*
 * An immutable value object for the time-card widget: the rows of items, the text showing the row
 * count, a title, a subtitle and the week to scroll to. The constructor rejects null for the four
 * object fields, while scrollToWeek is a plain int. A second constructor supplies the default for
 * scrollToWeek from a bit mask. equals and hashCode cover all five fields in constructor order.
 */
package app.oauth;

import java.util.List;

import app.model2.StyledText;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeCardWidgetState {
    private final List items;
    private final String rowsNumberText;
    /**
     * This is a plain int with no range check, so any value, negative values included, is stored
     * as passed.
     */
    private final int scrollToWeek;
    private final StyledText subtitle;
    private final StyledText title;

    public TimeCardWidgetState(List items, String rowsNumberText, StyledText title, StyledText subtitle, int scrollToWeek) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(rowsNumberText, "rowsNumberText");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.items = items;
        this.rowsNumberText = rowsNumberText;
        this.title = title;
        this.subtitle = subtitle;
        this.scrollToWeek = scrollToWeek;
    }

    // Default-argument bridge: bit 0x10 of the mask selects the default scrollToWeek of 0
    public TimeCardWidgetState(List items, String rowsNumberText, StyledText title, StyledText subtitle, int scrollToWeek, int mask, DefaultConstructorMarker marker) {
        // With mask 0, a passed 5 is kept; with mask 16 the value becomes 0 whatever was passed.
        // No other bit is tested and the marker is never read, so the other four arguments must
        // still be real non-null values.
        this(items, rowsNumberText, title, subtitle, (mask & 16) != 0 ? 0 : scrollToWeek);
    }

    public final List getItems() {
        return this.items;
    }

    public final String getRowsNumberText() {
        return this.rowsNumberText;
    }

    public final int getScrollToWeek() {
        return this.scrollToWeek;
    }

    public final StyledText getSubtitle() {
        return this.subtitle;
    }

    public final StyledText getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeCardWidgetState)) {
            return false;
        }
        TimeCardWidgetState timeCardWidgetState = (TimeCardWidgetState) other;
        if (!Intrinsics.areEqual(this.items, timeCardWidgetState.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowsNumberText, timeCardWidgetState.rowsNumberText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, timeCardWidgetState.title)) {
            return false;
        }
        // scrollToWeek is compared as a primitive and checked only after the four object fields
        // are found equal.
        return Intrinsics.areEqual(this.subtitle, timeCardWidgetState.subtitle) && this.scrollToWeek == timeCardWidgetState.scrollToWeek;
    }

    public int hashCode() {
        // Integer.hashCode of an int is the value itself, so a scrollToWeek of 3 adds exactly 3 to
        // the final sum.
        return (((((((this.items.hashCode() * 31) + this.rowsNumberText.hashCode()) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + Integer.hashCode(this.scrollToWeek);
    }

    public String toString() {
        return "TimeCardWidgetState(items=" + this.items + ", rowsNumberText=" + this.rowsNumberText + ", title=" + this.title + ", subtitle=" + this.subtitle + ", scrollToWeek=" + this.scrollToWeek + ")";
    }
}
