/*
 * Holds one custom field value as an immutable row of web id, name and value, and all three take
 * part in equality, hashing and the text form. Name and value are checked for null on
 * construction, so hashCode can call their hashCode directly.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFieldValueSyncRow {
    private final int webId;

    private final String name;

    private final String value;

    public CustomFieldValueSyncRow(int webId, String name, String value) {
        super();
        this.webId = webId;
        // Throws before assigning, so no row ever holds a null name or value.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getWebId() {
        return this.webId;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof CustomFieldValueSyncRow)) {
            return false;
        }
        CustomFieldValueSyncRow customFieldValueSyncRow = (CustomFieldValueSyncRow) other;
        if (this.webId != customFieldValueSyncRow.webId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, customFieldValueSyncRow.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, customFieldValueSyncRow.value)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the fields in declaration order with the multiplier 31. For example, webId 1,
        // name "a" (97) and value "b" (98) give (1*31+97)*31+98 = 4066.
        return (((Integer.hashCode(this.webId) * 31) + this.name.hashCode()) * 31) + this.value.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "CustomFieldValueSyncRow(webId=" + this.webId + ", name=" + this.name + ", value=" + this.value + ")";
    }
}
