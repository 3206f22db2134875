/*
 * Base for fields whose value is a single integer held in a SelectableValue.IntValue. Display
 * text, serialization, selection and text parsing all work through that IntValue. Reads fall back
 * to "0" and writes fall back to 0 when the held value is missing or the input cannot be used.
 * Every path does nothing, or returns "0", if the field value is some other SelectableValue type.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class NumericValueBase extends Field2 {
    public NumericValueBase(int id, int value) {
        super(id, new SelectableValue.IntValue(value));
    }

    /**
     * Returns the decimal text of the held integer, or "0" when the value is null or the field
     * value is not an IntValue.
     */
    @Override
    public String getLocalizedValue() {
        SelectableValue fieldValue = this.getFieldValue();
        SelectableValue.IntValue intValue;

        if (fieldValue instanceof SelectableValue.IntValue) {
            intValue = (SelectableValue.IntValue) fieldValue;
        } else {
            intValue = null;
        }

        if (intValue != null) {
            Integer value = intValue.getValue();
            if (value != null) {
                String text = value.toString();
                if (text != null) {
                    return text;
                }
            }
        }

        return "0";
    }

    /**
     * The serialized form is the same decimal text as the display form, so a null value serializes
     * as "0".
     */
    @Override
    public String getSerializedValue() {
        return this.getLocalizedValue();
    }

    /**
     * An empty selection clears the value. Otherwise the selection's id is stored, or 0 if the
     * selection is not a SelectableId. An empty selection clears even a non-IntValue, while the
     * other branch skips it.
     */
    @Override
    public void applySelectable(Selectable selectable) {
        Intrinsics.checkNotNullParameter(selectable, "selectable");

        if (selectable.isEmpty()) {
            this.getFieldValue().clear();
        } else {
            SelectableValue fieldValue = this.getFieldValue();
            SelectableValue.IntValue intValue;
            if (fieldValue instanceof SelectableValue.IntValue) {
                intValue = (SelectableValue.IntValue) fieldValue;
            } else {
                intValue = null;
            }

            if (intValue != null) {
                SelectableId selectableId = selectable instanceof SelectableId ? (SelectableId) selectable : null;
                intValue.setValue(selectableId != null ? selectableId.getId() : 0);
            }
        }
    }

    /**
     * Parses the text as an int; non-numeric or out-of-range text such as "12a" or "9999999999"
     * stores 0 instead of throwing.
     */
    @Override
    public void setFromText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SelectableValue fieldValue = this.getFieldValue();
        SelectableValue.IntValue intValue;
        if (fieldValue instanceof SelectableValue.IntValue) {
            intValue = (SelectableValue.IntValue) fieldValue;
        } else {
            intValue = null;
        }

        if (intValue != null) {
            Integer parsed = StringsKt.toIntOrNull(value);
            if (parsed == null) {
                parsed = 0;
            }

            intValue.setValue(parsed);
        }
    }
}
