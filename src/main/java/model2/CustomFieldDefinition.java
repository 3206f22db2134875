/*
 * Immutable description of one custom field: its key, names and texts, value kind, ordering,
 * numeric limits and several boolean flags. The constructor fixes all 23 values and rejects null
 * for the eleven reference fields that must be present, which leaves only the list and three
 * Integer limits nullable. equals, hashCode and toString each cover every field, so two
 * definitions match only when all values match. isPick is the one derived query; it combines the
 * kind with the pick source.
 */
package model2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtilsKt;

public final class CustomFieldDefinition {
    private final String customFieldKey;
    private final String name;
    /**
     * isPick reads this together with pickSource, and equals compares it by identity.
     */
    private final CustomFieldKind valueType;
    private final int displayOrder;
    private final boolean required;
    private final String title;
    private final String description;
    private final String hint;
    private final boolean hasDivider;
    private final String dividerText;
    private final String values;
    /**
     * Nullable; equals and hashCode handle null here rather than treating it as an empty list.
     */
    private final List selectableValueList;
    private final String pickSource;
    private final boolean isNowDefault;
    private final boolean isChecked;
    /**
     * This is the value that findByWebid in CustomFieldsKt matches on.
     */
    private final int webid;
    /**
     * decimalPositions, size and maxLength are boxed and may be null; each one hashes as 0 when
     * null.
     */
    private final Integer decimalPositions;
    private final Integer size;
    private final String defaultUrl;
    private final boolean hiddenDataEntry;
    private final String entityName;
    private final boolean neverCopy;
    private final Integer maxLength;

    /**
     * Arguments are stored exactly as given: the list is not copied and the ints get no range
     * checks, so a negative displayOrder or webid is accepted.
     */
    public CustomFieldDefinition(String customFieldKey, String name, CustomFieldKind valueType, int displayOrder, boolean required, String title, String description, String hint, boolean hasDivider, String dividerText, String values, List selectableValueList, String pickSource, boolean isNowDefault, boolean isChecked, int webid, Integer decimalPositions, Integer size, String defaultUrl, boolean hiddenDataEntry, String entityName, boolean neverCopy, Integer maxLength) {
        // Every check runs before any field is set, and a failure names the offending parameter.
        Intrinsics.checkNotNullParameter(customFieldKey, "customFieldKey");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(valueType, "valueType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(dividerText, "dividerText");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(pickSource, "pickSource");
        Intrinsics.checkNotNullParameter(defaultUrl, "defaultUrl");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        this.customFieldKey = customFieldKey;
        this.name = name;
        this.valueType = valueType;
        this.displayOrder = displayOrder;
        this.required = required;
        this.title = title;
        this.description = description;
        this.hint = hint;
        this.hasDivider = hasDivider;
        this.dividerText = dividerText;
        this.values = values;
        this.selectableValueList = selectableValueList;
        this.pickSource = pickSource;
        this.isNowDefault = isNowDefault;
        this.isChecked = isChecked;
        this.webid = webid;
        this.decimalPositions = decimalPositions;
        this.size = size;
        this.defaultUrl = defaultUrl;
        this.hiddenDataEntry = hiddenDataEntry;
        this.entityName = entityName;
        this.neverCopy = neverCopy;
        this.maxLength = maxLength;
    }

    public final String getCustomFieldKey() {
        return this.customFieldKey;
    }

    public final Integer getDecimalPositions() {
        return this.decimalPositions;
    }

    public final int getDisplayOrder() {
        return this.displayOrder;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final boolean getHiddenDataEntry() {
        return this.hiddenDataEntry;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is enough to reject other types because the class is final.
        if (!(obj instanceof CustomFieldDefinition)) {
            return false;
        }
        CustomFieldDefinition other = (CustomFieldDefinition) obj;
        if (!Intrinsics.areEqual(this.customFieldKey, other.customFieldKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name) || this.valueType != other.valueType) {
            return false;
        }
        if (this.displayOrder != other.displayOrder) {
            return false;
        }
        if (this.required != other.required) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, other.hint)) {
            return false;
        }
        if (this.hasDivider != other.hasDivider) {
            return false;
        }
        // The list is compared through List.equals, so two distinct lists with the same elements
        // in the same order match.
        if (!Intrinsics.areEqual(this.dividerText, other.dividerText) || !Intrinsics.areEqual(this.values, other.values) || !Intrinsics.areEqual(this.selectableValueList, other.selectableValueList) || !Intrinsics.areEqual(this.pickSource, other.pickSource) || this.isNowDefault != other.isNowDefault || this.isChecked != other.isChecked) {
            return false;
        }
        if (this.webid != other.webid) {
            return false;
        }
        // Boxed Integers compare by value through areEqual, so two separately created Integer 1000
        // values are equal here.
        if (!Intrinsics.areEqual(this.decimalPositions, other.decimalPositions) || !Intrinsics.areEqual(this.size, other.size) || !Intrinsics.areEqual(this.defaultUrl, other.defaultUrl) || this.hiddenDataEntry != other.hiddenDataEntry || !Intrinsics.areEqual(this.entityName, other.entityName) || this.neverCopy != other.neverCopy || !Intrinsics.areEqual(this.maxLength, other.maxLength)) {
            return false;
        }
        return true;
    }

    public final Integer getMaxLength() {
        return this.maxLength;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isNeverCopy() {
        return this.neverCopy;
    }

    public final String getPickSource() {
        return this.pickSource;
    }

    public final String getValues() {
        return this.values;
    }

    public final int getWebid() {
        return this.webid;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final boolean isPick() {
        // True only when the kind is pick and the pick source, after
        // StringUtilsKt.lowercaseDefault, equals "project"; a pick field with any other source
        // yields false.
        return this.valueType == CustomFieldKind.pick && Intrinsics.areEqual(StringUtilsKt.lowercaseDefault(this.pickSource), "project");
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final boolean isNowDefault() {
        return this.isNowDefault;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final String getTitle() {
        return this.title;
    }

    public final CustomFieldKind getValueType() {
        return this.valueType;
    }

    @Override
    public int hashCode() {
        int maxLengthHash;
        // The first four terms are the key, name, kind and displayOrder; each step adds one
        // field's hash and then multiplies the running total by 31.
        int hashCode = ((((((this.customFieldKey.hashCode() * 31) + this.name.hashCode()) * 31) + this.valueType.hashCode()) * 31) + Integer.hashCode(this.displayOrder)) * 31;
        // Starts at 1 and is cleared below when neverCopy is false, which gives the same 1-or-0
        // term as the other booleans.
        int neverCopyBit = 1;
        int requiredBit = this.required ? 1 : 0;
        int hashCode2 = (((((((hashCode + requiredBit) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.hint.hashCode()) * 31;
        int dividerBit = this.hasDivider ? 1 : 0;
        int hashCode3 = (((((hashCode2 + dividerBit) * 31) + this.dividerText.hashCode()) * 31) + this.values.hashCode()) * 31;
        List selectableValueList = this.selectableValueList;
        // A null list adds 0 but an empty list adds 1 (the hash of an empty List), so the two hash
        // differently.
        int hashCode4 = (((hashCode3 + (selectableValueList == null ? 0 : selectableValueList.hashCode())) * 31) + this.pickSource.hashCode()) * 31;
        int nowDefaultBit = this.isNowDefault ? 1 : 0;
        int hashCode5 = (hashCode4 + nowDefaultBit) * 31;
        int checkedBit = this.isChecked ? 1 : 0;
        int hashCode6 = (((hashCode5 + checkedBit) * 31) + Integer.hashCode(this.webid)) * 31;
        Integer decimalPositions = this.decimalPositions;
        int hashCode7 = (hashCode6 + (decimalPositions == null ? 0 : decimalPositions.hashCode())) * 31;
        Integer size = this.size;
        int hashCode8 = (((hashCode7 + (size == null ? 0 : size.hashCode())) * 31) + this.defaultUrl.hashCode()) * 31;
        int hiddenBit = this.hiddenDataEntry ? 1 : 0;
        int hashCode9 = (((hashCode8 + hiddenBit) * 31) + this.entityName.hashCode()) * 31;
        if (!this.neverCopy) {
            neverCopyBit = 0;
        }
        int hashCode10 = (hashCode9 + neverCopyBit) * 31;
        Integer maxLength = this.maxLength;
        if (maxLength != null) {
            maxLengthHash = maxLength.hashCode();
        } else {
            maxLengthHash = 0;
        }
        // maxLength is the last term and gets no trailing multiplication, so a maxLength of 50
        // adds exactly 50 and null adds 0.
        return hashCode10 + maxLengthHash;
    }

    @Override
    public String toString() {
        String customFieldKey = this.customFieldKey;
        String name = this.name;
        CustomFieldKind valueType = this.valueType;
        int displayOrder = this.displayOrder;
        boolean required = this.required;
        String title = this.title;
        String description = this.description;
        String hint = this.hint;
        boolean hasDivider = this.hasDivider;
        String dividerText = this.dividerText;
        String values = this.values;
        Object selectableValueList = this.selectableValueList;
        String pickSource = this.pickSource;
        boolean isNowDefault = this.isNowDefault;
        boolean isChecked = this.isChecked;
        int webid = this.webid;
        Integer decimalPositions = this.decimalPositions;
        Integer size = this.size;
        String defaultUrl = this.defaultUrl;
        boolean hiddenDataEntry = this.hiddenDataEntry;
        String entityName = this.entityName;
        boolean neverCopy = this.neverCopy;
        Integer maxLength = this.maxLength;
        // The list prints through its own toString, and absent nullable fields print as "null".
        return "CustomFieldDefinition(customFieldKey=" + customFieldKey + ", name=" + name + ", valueType=" + valueType + ", displayOrder=" + displayOrder + ", required=" + required + ", title=" + title + ", description=" + description + ", hint=" + hint + ", hasDivider=" + hasDivider + ", dividerText=" + dividerText + ", values=" + values + ", selectableValueList=" + selectableValueList + ", pickSource=" + pickSource + ", isNowDefault=" + isNowDefault + ", isChecked=" + isChecked + ", webid=" + webid + ", decimalPositions=" + decimalPositions + ", size=" + size + ", defaultUrl=" + defaultUrl + ", hidden_data_entry=" + hiddenDataEntry + ", entityName=" + entityName + ", neverCopy=" + neverCopy + ", maxLength=" + maxLength + ")";
    }
}
