/*
 * Pairs an integer definition web id with an optional string value; two instances are equal when
 * both parts match, and two null values count as equal.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFieldValue {
    private final int definitionWebId;
    private final String value;

    public CustomFieldValue(int definitionWebId, String value) {
        this.definitionWebId = definitionWebId;
        // No null check here: value may be null, and hashCode maps a null value to 0.
        this.value = value;
    }

    public final int getDefinitionWebId() {
        return this.definitionWebId;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomFieldValue)) {
            return false;
        }
        CustomFieldValue customFieldValue = (CustomFieldValue) obj;
        if (this.definitionWebId != customFieldValue.definitionWebId) {
            return false;
        }
        return Intrinsics.areEqual(this.value, customFieldValue.value);
    }

    public int hashCode() {
        int definitionWebIdHash = Integer.hashCode(this.definitionWebId) * 31;
        String value = this.value;
        // Example: definitionWebId 5 with a null value hashes to 5 * 31 + 0 = 155.
        return definitionWebIdHash + (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        int definitionWebId = this.definitionWebId;
        String value = this.value;
        // A null value prints as "value=null".
        return "CustomFieldValue(definitionWebId=" + definitionWebId + ", value=" + value + ")";
    }
}
