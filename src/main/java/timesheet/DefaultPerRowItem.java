/*
 * A value holder for one row field: a string id, a numeric field id and a field value. Equality,
 * hashing and toString cover all three.
 */
package timesheet;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPerRowItem {
    /**
     * stringId has no getter but takes part in equals and hashCode, so two items that differ only
     * in stringId are distinct.
     */
    private String stringId;
    private int fieldId;
    private String fieldValue;

    public DefaultPerRowItem(String stringId, int fieldId, String fieldValue) {
        Intrinsics.checkNotNullParameter(stringId, "stringId");
        Intrinsics.checkNotNullParameter(fieldValue, "fieldValue");
        this.stringId = stringId;
        this.fieldId = fieldId;
        this.fieldValue = fieldValue;
    }

    public final int getFieldId() {
        return this.fieldId;
    }

    public final String getFieldValue() {
        return this.fieldValue;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DefaultPerRowItem)) {
            return false;
        }
        return Intrinsics.areEqual(((DefaultPerRowItem) other).stringId, this.stringId)
                && ((DefaultPerRowItem) other).fieldId == this.fieldId
                && Intrinsics.areEqual(((DefaultPerRowItem) other).fieldValue, this.fieldValue);
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31, stringId first. Keep this consistent with
        // equals when fields change.
        return (this.stringId.hashCode() * 31 + Integer.hashCode(this.fieldId)) * 31 + this.fieldValue.hashCode();
    }

    @Override
    public String toString() {
        return "DefaultPerRowItem(stringId=" + this.stringId + ", fieldId=" + this.fieldId + ", fieldValue=" + this.fieldValue + ")";
    }
}
