/*
 * Holds one form-field condition: the field it refers to, its mode, the FilterOperator to apply,
 * the comparison value and whether it is required. No setters are shown, so the fields keep their
 * constructor values. It has value semantics: equals, hashCode and toString cover all five fields,
 * so two conditions built from the same inputs compare equal and work as set members or map keys.
 */
package app.forms;

import y6.Intrinsics;

public final class Condition {
    private String conditionFieldReference;
    private ModeCode conditionType;
    private FilterOperator condition;
    /**
     * This is the only reference that hashCode checks for null. The field reference, mode and
     * operator are dereferenced there and must not be null, while equals accepts null in either
     * string.
     */
    private String value;
    private boolean required;

    public Condition(String conditionFieldReference, ModeCode conditionType, FilterOperator condition, String value, boolean required) {
        this.conditionFieldReference = conditionFieldReference;
        this.conditionType = conditionType;
        this.condition = condition;
        this.value = value;
        this.required = required;
    }

    public final FilterOperator getCondition() {
        return condition;
    }

    public final String getConditionFieldReference() {
        return conditionFieldReference;
    }

    public final ModeCode getConditionType() {
        return conditionType;
    }

    public final boolean getRequired() {
        return required;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Condition)) {
            return false;
        }
        Condition other = (Condition) o;
        if (!Intrinsics.areEqual(conditionFieldReference, other.conditionFieldReference)) {
            return false;
        }
        if (conditionType != other.conditionType) {
            return false;
        }
        if (condition != other.condition) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return required == other.required;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, then adds 1 or 0 for
        // required. For example, if the first three hashes are 0, the value is null and required
        // is true, the steps give 0, then 0, then 0 + 1 = 1.
        int result = ((conditionFieldReference.hashCode() * 31 + conditionType.hashCode()) * 31 + condition.hashCode()) * 31;
        String value = this.value;
        int combined = (result + (value == null ? 0 : value.hashCode())) * 31;
        int required = this.required ? 1 : 0;
        return combined + (required != 0 ? 1 : required);
    }

    @Override
    public String toString() {
        String conditionFieldReference = this.conditionFieldReference;
        ModeCode conditionType = this.conditionType;
        FilterOperator condition = this.condition;
        String value = this.value;
        boolean required = this.required;
        return "Condition(conditionFieldReference=" + conditionFieldReference + ", conditionType=" + conditionType
                + ", condition=" + condition + ", value=" + value + ", required=" + required + ")";
    }
}
