/*
 * Value object describing one field used to group time cards, made of a field name, a numeric id
 * and a second name, dprFieldName; instances compare and hash by all three.
 */
package timeentry;

import y6.Intrinsics;

public final class TimeCardGroupingField {

    /**
     * No getter exposes this name; it takes part only in equals, hashCode and toString.
     */
    private final String fieldName;

    private final int fieldId;

    private final String dprFieldName;

    public TimeCardGroupingField(String fieldName, int fieldId, String dprFieldName) {
        Intrinsics.k(fieldName, "fieldName");
        Intrinsics.k(dprFieldName, "dprFieldName");
        this.fieldName = fieldName;
        this.fieldId = fieldId;
        this.dprFieldName = dprFieldName;
    }

    public final String getDprFieldName() {
        return this.dprFieldName;
    }

    public final int getFieldId() {
        return this.fieldId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeCardGroupingField)) {
            return false;
        }
        TimeCardGroupingField timeCardGroupingField = (TimeCardGroupingField) other;
        if (!Intrinsics.f(this.fieldName, timeCardGroupingField.fieldName)) {
            return false;
        }
        if (this.fieldId != timeCardGroupingField.fieldId) {
            return false;
        }
        if (!Intrinsics.f(this.dprFieldName, timeCardGroupingField.dprFieldName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the three fields in the same order as equals with multiplier 31, so equal
        // instances hash alike.
        return (((this.fieldName.hashCode() * 31) + Integer.hashCode(this.fieldId)) * 31) + this.dprFieldName.hashCode();
    }

    public String toString() {
        String name = this.fieldName;
        int id = this.fieldId;
        String dprName = this.dprFieldName;
        StringBuilder sb = new StringBuilder();
        // Produces TimeCardGroupingField(fieldName=…, fieldId=…, dprFieldName=…) with the values
        // in declaration order.
        sb.append("TimeCardGroupingField(fieldName=");
        sb.append(name);
        sb.append(", fieldId=");
        sb.append(id);
        sb.append(", dprFieldName=");
        sb.append(dprName);
        sb.append(")");
        return sb.toString();
    }
}
