/*
 * A key/value option with a selection flag, where the value is also handed to the base as its
 * name. Equality needs both key and value to match, while sorting uses the key alone. The mask
 * constructor defaults selected to true and nulls the optional longs and text.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableKeyValue extends Selectable implements Comparable<SelectableKeyValue> {
    private String key;
    private boolean selected;
    private String value;

    public SelectableKeyValue(String key, String value, boolean selected, Long firstLong, Long secondLong, String text) {
        super(value, firstLong, secondLong, text, null, 16, null);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
        this.selected = selected;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        SelectableKeyValue keyValue = other instanceof SelectableKeyValue ? (SelectableKeyValue) other : null;
        // For an argument of another type, both sides are compared against null, which never
        // matches because key and value are checked non-null.
        return Intrinsics.areEqual(this.key, keyValue != null ? keyValue.key : null)
                && Intrinsics.areEqual(this.value, keyValue != null ? keyValue.value : null);
    }

    @Override
    public int compareTo(SelectableKeyValue other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Sorts by key only, so entries with one key but different values sort as equal.
        return this.key.compareTo(other.key);
    }

    @Override
    public int hashCode() {
        // Folds the base hash with key and value in base-31 steps: (base*31 + key)*31 + value. The
        // selected flag is left out, so toggling it keeps the hash.
        return (((super.hashCode() * 31) + this.key.hashCode()) * 31) + this.value.hashCode();
    }

    // Replaces the arguments flagged in mask with their defaults.
    public SelectableKeyValue(String key, String value, boolean selected, Long firstLong, Long secondLong, String text, int mask, DefaultConstructorMarker marker) {
        this(key, value, (mask & 4) != 0 ? true : selected, (mask & 8) != 0 ? null : firstLong, (mask & 16) != 0 ? null : secondLong, (mask & 32) != 0 ? null : text);
    }
}
