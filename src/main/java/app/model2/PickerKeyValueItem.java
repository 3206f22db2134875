/*
 * Serializable pair of a key string and a value string, either of which may be null, with
 * value-based equals, hashCode and toString.
 */
package app.model2;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PickerKeyValueItem implements Serializable {
    private final String key;
    private final String value;

    /**
     * Either part may be null; the constructor makes no checks.
     */
    public PickerKeyValueItem(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        String str = this.key;
        // Null parts hash as 0, so an item with both parts null hashes to 0. Multiplying the key's
        // hash by 31 keeps key and value positions significant.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PickerKeyValueItem))
            return false;
        PickerKeyValueItem pickerKeyValueItem = (PickerKeyValueItem) obj;
        if (!Intrinsics.areEqual(this.key, pickerKeyValueItem.key) || !Intrinsics.areEqual(this.value, pickerKeyValueItem.value))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "PickerKeyValueItem(key=" + this.key + ", value=" + this.value + ")";
    }
}
