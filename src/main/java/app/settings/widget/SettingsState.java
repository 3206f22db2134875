/*
 * Wraps the chooser's item list in a value with data-class behaviour: equality, hash and text all
 * come from the list alone.
 */
package app.settings.widget;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The widget chooser's list: headers, widgets and dividers in display order.
 */
public final class SettingsState {
    private final List<SettingsItem> items;

    public SettingsState(List<SettingsItem> items) {
        // Rejects null. The list is kept as passed, not copied, so changes a caller later makes to
        // a mutable list show up in this state.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    /** Bit 1 of mask leaves items at its default, the empty list. */
    public SettingsState(List<SettingsItem> items, int mask, DefaultConstructorMarker marker) {
        // Mask 1 gives the empty list whatever items holds; mask 0 keeps items, which must then
        // not be null.
        this((mask & 1) != 0 ? CollectionsKt.<SettingsItem>emptyList() : items);
    }

    public final List<SettingsItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SettingsState && Intrinsics.areEqual(this.items, ((SettingsState) other).items));
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "SettingsState(items=" + this.items + ")";
    }
}
