package app.model2;

import java.util.List;
import app.form2.FormFieldRestrictionRequest;

public final class ProjectRestrictedNode extends ReferenceField {
    public ProjectRestrictedNode(int fieldId, Integer value) {
        super(fieldId, new SelectableValue.IntValue(value));
    }

    // The value falls back to null when bit 2 of mask is set.
    public ProjectRestrictedNode(int fieldId, Integer value, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(fieldId, (mask & 2) != 0 ? (Integer) null : value);
    }

    @Override
    public boolean matchesRange(List dependencyIds, FormFieldRestrictionRequest restriction) {
        y6.n_2.k(restriction, "restriction");
        // A field with a value passes when the restriction is off. An empty field, or one under an
        // active restriction, goes through the check below.
        if (!isEmptyValue(true) && isRestrictionOff(restriction)) {
            return true;
        }
        List limitValueIds = restriction.getCombinedAllowedValues();
        SelectableValue fieldValue = getFieldValue();
        SelectableValue.IntValue intValue = (SelectableValue.IntValue)(fieldValue instanceof SelectableValue.IntValue ? fieldValue : null);
        Integer currentValue = intValue != null ? intValue.getValue() : null;
        // A null or non-int value is compared as 0. It therefore passes against a single allowed
        // value of "0".
        int value = currentValue != null ? currentValue : 0;
        // Allowed values are compared as strings, so 42 must appear as "42".
        String valueText = String.valueOf(value);
        // Only a single allowed value other than the current one fails the check.
        return limitValueIds.size() != 1 || y6.n_2.f(limitValueIds.get(0), valueText);
    }

    @Override
    public Field2 copy() {
        SelectableValue value = getFieldValue();
        SelectableValue.IntValue intValue = (SelectableValue.IntValue)(value instanceof SelectableValue.IntValue ? value : null);
        return new ProjectRestrictedNode(getFieldId(), intValue != null ? intValue.getValue() : null);
    }


    @Override
    public boolean isDisplayEmpty() {
        return false;
    }

    @Override
    protected String getSelectedText() {
        return "";
    }
}
