/*
 * Holds a double under the fixed base name "decimal", with optional longs and text passed through.
 * Equality, hash and key depend only on that double.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableDecimal extends Selectable {
    private final double value;

    public SelectableDecimal(double value, Long firstLong, Long secondLong, String text) {
        super("decimal", firstLong, secondLong, text, null, 16, null);
        this.value = value;
    }

    // Replaces the arguments flagged in mask with their default of null.
    public SelectableDecimal(double value, Long firstLong, Long secondLong, String text, int mask, DefaultConstructorMarker marker) {
        this(value, (mask & 2) != 0 ? null : firstLong, (mask & 4) != 0 ? null : secondLong, (mask & 8) != 0 ? null : text);
    }

    public final double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        double value = this.value;
        SelectableDecimal selectableDecimal = other instanceof SelectableDecimal ? (SelectableDecimal) other : null;
        // An argument that is not a SelectableDecimal is turned into null, so the result is false
        // for it.
        return Intrinsics.areEqual(value, selectableDecimal != null ? Double.valueOf(selectableDecimal.value) : null);
    }

    @Override
    public String toKey() {
        // The key is Java's double string form, so 2.5 gives "2.5" and 3 gives "3.0".
        return String.valueOf(this.value);
    }

    @Override
    public int hashCode() {
        // Uses the same value that equals compares, so equal decimals hash alike.
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "SelectableDecimal(value=" + this.value + ")";
    }
}
