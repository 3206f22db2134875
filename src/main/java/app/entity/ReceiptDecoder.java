/*
 * Decoder for receipt entities that, after the base decoding, adjusts date, quantity, status and
 * non_billable from a list of form fields. For each key it finds the first field with that id and
 * acts only if its value has the expected SelectableValue subtype and is non-null. The date and
 * quantity come from the field values themselves, while status and non_billable are derived from
 * values already in the decoded map.
 */
package app.entity;

import app.model2.FieldKey;
import app.model2.Field2;
import app.model2.ReimbursementType;
import app.model2.SelectableValue;
import app.util.DateUtils;

import com.oracle.openair.mobile.EntityType;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptDecoder extends BaseEntityDecoder {
    /**
     * Form fields used only in adjustFields; each element is cast to Field2.
     */
    private final List fields;

    public ReceiptDecoder(List fields) {
        super(EntityType.receipt);
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
    }

    @Override
    protected Map adjustFields(Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // Works on a mutable copy, so the map passed in is left unchanged.
        Map decodedValues = MapsKt.toMutableMap(map);

        // First field whose id equals the date key wins; if there is no match or the value is not
        // a DateValue, the decoded date stays as it came.
        Field2 dateField = null;
        for (Object element : this.fields) {
            if (((Field2) element).getFieldId() == FieldKey.date.getId()) {
                dateField = (Field2) element;
                break;
            }
        }
        SelectableValue dateFieldValue = dateField != null ? dateField.getFieldValue() : null;
        SelectableValue.DateValue dateValue = dateFieldValue instanceof SelectableValue.DateValue
                ? (SelectableValue.DateValue) dateFieldValue : null;
        // The field's date replaces whatever the response held, formatted with
        // DateUtils.formatDateAsDb.
        if (dateValue != null) {
            Date date = dateValue.getValue();
            if (date != null) {
                decodedValues.put("date", DateUtils.formatDateAsDb(date));
            }
        }

        Field2 quantityField = null;
        for (Object element : this.fields) {
            if (((Field2) element).getFieldId() == FieldKey.quantity.getId()) {
                quantityField = (Field2) element;
                break;
            }
        }
        SelectableValue quantityFieldValue = quantityField != null ? quantityField.getFieldValue() : null;
        SelectableValue.DecimalValue decimalValue = quantityFieldValue instanceof SelectableValue.DecimalValue
                ? (SelectableValue.DecimalValue) quantityFieldValue : null;
        if (decimalValue != null) {
            Number number = decimalValue.getValue();
            if (number != null) {
                // Example: with an empty decoded "quantity" and a field value of 2, the column
                // becomes "2.0"; a response value of "3" is kept.
                double quantity = number.doubleValue();
                // only fill in the quantity when the response did not provide one
                CharSequence currentQuantity = (CharSequence) decodedValues.get("quantity");
                if (currentQuantity == null || currentQuantity.length() == 0) {
                    decodedValues.put("quantity", String.valueOf(quantity));
                }
            }
        }

        Field2 statusField = null;
        for (Object element : this.fields) {
            if (((Field2) element).getFieldId() == FieldKey.status.getId()) {
                statusField = (Field2) element;
                break;
            }
        }
        // The field's string is only a trigger; its content is never read.
        SelectableValue statusFieldValue = statusField != null ? statusField.getFieldValue() : null;
        SelectableValue.StringValue stringValue = statusFieldValue instanceof SelectableValue.StringValue
                ? (SelectableValue.StringValue) statusFieldValue : null;
        if (stringValue != null && stringValue.getValue() != null) {
            // The decoded "status" text decides: exactly "false" maps to the non-reimbursable
            // code, any other value, including null, to the reimbursable code.
            decodedValues.put("status", (Intrinsics.areEqual(decodedValues.get("status"), "false")
                    ? ReimbursementType.nonReimbursable : ReimbursementType.reimbursable).getCode());
        }

        Field2 billableField = null;
        for (Object element : this.fields) {
            if (((Field2) element).getFieldId() == FieldKey.billable.getId()) {
                billableField = (Field2) element;
                break;
            }
        }
        SelectableValue billableFieldValue = billableField != null ? billableField.getFieldValue() : null;
        SelectableValue.BoolValue boolValue = billableFieldValue instanceof SelectableValue.BoolValue
                ? (SelectableValue.BoolValue) billableFieldValue : null;
        // As with status, the field's boolean only triggers the rewrite; the result comes from the
        // decoded "isNonBillable" entry.
        if (boolValue != null && boolValue.getValue() != null) {
            // "true" gives "1"; any other value, or a missing entry, gives "0".
            decodedValues.put("non_billable", Intrinsics.areEqual(decodedValues.get("isNonBillable"), "true") ? "1" : "0");
        }

        return decodedValues;
    }
}
