/*
 * A string field storing a reimbursement code. It shows "R" and "N" as localized reimbursable and
 * non-reimbursable labels, and it takes new codes from the key of a chosen SelectableKeyValue.
 */
package app.model2;

import app.util.StringUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableReimbursable extends StringField {
    // Replaces the value with its default of null when flagged in mask.
    public SelectableReimbursable(int fieldId, String value, int mask, DefaultConstructorMarker marker) {
        // Bit 2 marks the second parameter, the value; the field id is always passed as given.
        this(fieldId, (mask & 2) != 0 ? null : value);
    }

    public SelectableReimbursable(int fieldId, String value) {
        super(fieldId, value);
    }

    @Override
    public Field2 copy() {
        return new SelectableReimbursable(getFieldId(), (String) getUnwrappedValue());
    }

    @Override
    public String getDisplayValue() {
        String str = (String) getUnwrappedValue();
        // Only the exact codes "R" and "N" map to labels. Null or any other code displays as an
        // empty string.
        if (Intrinsics.areEqual(str, "R")) {
            return StringUtilsKt.readResourceString(ReimbursementType.reimbursable.getKey(), getReadResourceStringUseCase());
        }
        return Intrinsics.areEqual(str, "N") ? StringUtilsKt.readResourceString(ReimbursementType.nonReimbursable.getKey(), getReadResourceStringUseCase()) : "";
    }

    @Override
    public void applySelectable(Selectable selectable) {
        Intrinsics.checkNotNullParameter(selectable, "selectable");
        // An empty selectable clears the current holder in place instead of replacing it. A
        // non-empty selectable of any type other than SelectableKeyValue leaves the field
        // unchanged.
        if (selectable.isEmpty()) {
            getFieldValue().clear();
        } else if (selectable instanceof SelectableKeyValue) {
            setFieldValue(new SelectableValue.StringValue(((SelectableKeyValue) selectable).getKey()));
        }
    }
}
