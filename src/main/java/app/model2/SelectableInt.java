/*
 * Wraps an int under the fixed base name "int". Equality, hash, key and natural order all come
 * from that int, and the mask constructor nulls the optional longs and text.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableInt extends Selectable implements Comparable<SelectableInt> {
    private final int value;

    public SelectableInt(int value, Long firstLong, Long secondLong, String text) {
        super("int", firstLong, secondLong, text, null, 16, null);
        this.value = value;
    }

    // Replaces the arguments flagged in mask with their default of null.
    public SelectableInt(int value, Long firstLong, Long secondLong, String text, int mask, DefaultConstructorMarker marker) {
        this(value, (mask & 2) != 0 ? null : firstLong, (mask & 4) != 0 ? null : secondLong, (mask & 8) != 0 ? null : text);
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        SelectableInt selectableInt = other instanceof SelectableInt ? (SelectableInt) other : null;
        return selectableInt != null && this.value == selectableInt.value;
    }

    @Override
    public int compareTo(SelectableInt other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Intrinsics.compare avoids subtraction overflow. Comparing Integer.MIN_VALUE with 1 gives
        // a negative result, where subtracting would wrap to a positive one.
        return Intrinsics.compare(this.value, other.value);
    }

    @Override
    public String toKey() {
        // The key is the decimal string of the value, so -3 gives "-3".
        return String.valueOf(this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
