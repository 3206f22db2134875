/*
 * An immutable pair of a field id and a value, compared and hashed by both, so equal requests
 * collapse into one entry in sets and maps.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;

/**
 * The value a form asks to put into a field once the user confirms it.
 */
public final class ValueInfo {
    private final int fieldId;
    private final Object value;

    public ValueInfo(int fieldId, Object value) {
        this.fieldId = fieldId;
        this.value = value;
    }

    public final int getFieldId() {
        return fieldId;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueInfo)) {
            return false;
        }
        ValueInfo info = (ValueInfo) other;
        // Intrinsics.areEqual compares the values null-safely, so two infos with the same id and
        // both values null are equal.
        return fieldId == info.fieldId && Intrinsics.areEqual(value, info.value);
    }

    @Override
    public int hashCode() {
        // Example: fieldId 2 with a null value hashes to 62; equal infos always hash alike, as
        // equals requires.
        return fieldId * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "ValueInfo(fieldId=" + fieldId + ", value=" + value + ")";
    }
}
