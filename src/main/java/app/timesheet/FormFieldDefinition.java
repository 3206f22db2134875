/*
 * Describes one form field: its id, title, FieldType2, picker, table, raw values, key values and
 * display flags, plus a SelectableValue default derived from a string. Every constructor funnels
 * into the full eleven-argument one, which stores the arguments and then calls applyDefaultValue
 * with an empty string, so a default of the right variant exists from construction onward.
 * applyDefaultValue can be called again later to replace that default with one parsed from a real
 * string. Equality, hashing and toString cover the eleven constructor fields but not the default
 * value.
 */
package app.timesheet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.EntityCode;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.IdProvider;
import app.model2.PickerType;
import app.model2.SelectableValue;
import app.util.StringUtilsKt;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FormFieldDefinition implements IdProvider {
    /**
     * Returned by getId for IdProvider; the FieldKey constructors take it from FieldKey.getId.
     */
    private int fieldId;
    @NonNull
    private    String title;
    @NonNull
    private FieldType2 type;
    @NonNull
    private String hint;
    @Nullable
    private PickerType pickerType;
    @NonNull
    private String tableName;

    @NonNull
    private String values;
    @NonNull
    private final List keyValues;
    @Nullable
    private String emptyValueHint;
    private boolean hideTitle;
    @NonNull
    private final EntityCode module;

    /**
     * Assigned only through applyDefaultValue; its SelectableValue subtype follows type, e.g.
     * IntValue for numericInteger and DateValue for datePicker.
     */
    private SelectableValue defaultValue;

    public FormFieldDefinition(int fieldId, @NonNull String title, @NonNull FieldType2 type, @NonNull String hint, @Nullable PickerType pickerType, @NonNull String tableName, @NonNull String values, @NonNull List keyValues, @Nullable String emptyValueHint, boolean hideTitle, @NonNull EntityCode module) {
        this.fieldId = fieldId;
        this.title = title;
        this.type = type;
        this.hint = hint;
        this.pickerType = pickerType;
        this.tableName = tableName;
        this.values = values;
        this.keyValues = keyValues;
        this.emptyValueHint = emptyValueHint;
        this.hideTitle = hideTitle;
        this.module = module;

        // Must run after the fields are set, because the switch reads type. An empty string gives
        // most types their null form, e.g. IntValue(null) for picker, but attachments get
        // IntValue(0) and the decimal types get whatever H6.m_2.j returns for an empty string.
        applyDefaultValue("");
    }

    /**
     * Bit i of mask replaces parameter i with its default, in declaration order: 8 for hint up to
     * 1024 for module.
     */
    public FormFieldDefinition(int fieldId, String title, FieldType2 type, String hint, PickerType pickerType, String tableName, String values, List keyValues, String emptyValueHint, boolean hideTitle, EntityCode module, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are never tested, so fieldId, title and type always pass through. For
        // example, mask 136 (8 + 128) swaps in an empty hint and an empty keyValues list and keeps
        // every other argument.
        this(fieldId, title, type,
                (mask & 8) != 0 ? "" : hint,
                (mask & 16) != 0 ? null : pickerType,
                (mask & 32) != 0 ? "" : tableName,
                (mask & 64) != 0 ? "" : values,
                (mask & 128) != 0 ? CollectionsKt.emptyList() : keyValues,
                (mask & 256) != 0 ? null : emptyValueHint,
                (mask & 512) != 0 ? false : hideTitle,
                (mask & 1024) != 0 ? EntityCode.general : module);
    }

    /**
     * The FieldKey constructors below resolve the id with getId and fill unset arguments with the
     * same defaults the mask constructor uses: empty strings, a null picker and hint, an empty
     * list, false and EntityCode.general.
     */
    public FormFieldDefinition(FieldKey fieldId, @NonNull String title, @NonNull FieldType2 type) {
        this(fieldId.getId(), title, type, "", null, "", "", CollectionsKt.emptyList(), null, false, EntityCode.general);
    }

    public FormFieldDefinition(FieldKey fieldId, @NonNull String title, @NonNull FieldType2 type, String emptyValueHint) {
        this(fieldId.getId(), title, type, "", null, "", "", CollectionsKt.emptyList(), emptyValueHint, false, EntityCode.general);
    }

    public FormFieldDefinition(FieldKey fieldId, @NonNull String title, @NonNull FieldType2 type, @NonNull PickerType pickerType) {
        this(fieldId.getId(), title, type, "", pickerType, "", "", CollectionsKt.emptyList(), null, false, EntityCode.general);
    }

    public FormFieldDefinition(FieldKey fieldId, @NonNull String title, @NonNull FieldType2 type, @NonNull PickerType pickerType, @NonNull String tableName) {
        this(fieldId.getId(), title, type, "", pickerType, tableName, "", CollectionsKt.emptyList(), null, false, EntityCode.general);
    }
    public FormFieldDefinition(FieldKey fieldId, @NonNull String title, @NonNull FieldType2 type, @NonNull PickerType pickerType, @NonNull EntityCode module) {
        this(fieldId.getId(), title, type, "", pickerType, "", "", CollectionsKt.emptyList(), null, false, module);
    }

    /**
     * Title-less variants store an empty title, which setTitle can replace afterwards.
     */
    public FormFieldDefinition(FieldKey fieldId, @NonNull FieldType2 type) {
        this(fieldId.getId(), "", type, "", null, "", "", CollectionsKt.emptyList(), null, false, EntityCode.general);
    }

    public FormFieldDefinition(FieldKey fieldId, FieldType2 type, PickerType pickerType) {
        this(fieldId.getId(), "", type, "", pickerType, "", "", CollectionsKt.emptyList(), null, false, EntityCode.general);
    }

    @Override
    public int getId() {
        return fieldId;
    }

    /**
     * The constructor calls applyDefaultValue, and every branch there assigns defaultValue, so
     * once an instance exists this getter does not reach the throwing branch.
     */
    public final SelectableValue getDefaultValue() {
        SelectableValue value = defaultValue;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultValue");
            value = null;
        }
        return value;
    }

    @Nullable
    public final String getEmptyValueHint() {
        return emptyValueHint;
    }

    public final boolean getHideTitle() {
        return hideTitle;
    }

    @NonNull
    public final List getKeyValues() {
        return keyValues;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormFieldDefinition)) {
            return false;
        }
        FormFieldDefinition definition = (FormFieldDefinition) other;
        if (fieldId != definition.fieldId) {
            return false;
        }
        if (!Intrinsics.areEqual(title, definition.title)) {
            return false;
        }
        if (type != definition.type) {
            return false;
        }
        if (!Intrinsics.areEqual(hint, definition.hint)) {
            return false;
        }
        if (pickerType != definition.pickerType) {
            return false;
        }
        if (!Intrinsics.areEqual(tableName, definition.tableName)) {
            return false;
        }
        if (!Intrinsics.areEqual(values, definition.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(keyValues, definition.keyValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(emptyValueHint, definition.emptyValueHint)) {
            return false;
        }
        if (hideTitle != definition.hideTitle) {
            return false;
        }
        return module == definition.module;
    }

    @NonNull
    public final EntityCode getModule() {
        return module;
    }

    @Nullable
    public final PickerType getPickerType() {
        return pickerType;
    }

    @NonNull
    public final String getTableName() {
        return tableName;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over the fields that equals checks; the nullable pickerType
        // and emptyValueHint contribute 0 when null. setTitle changes title, so it also changes
        // the hash.
        int result = Integer.hashCode(fieldId);
        result = result * 31 + title.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + hint.hashCode();
        result = result * 31 + (pickerType == null ? 0 : pickerType.hashCode());
        result = result * 31 + tableName.hashCode();
        result = result * 31 + values.hashCode();
        result = result * 31 + keyValues.hashCode();
        result = result * 31 + (emptyValueHint == null ? 0 : emptyValueHint.hashCode());
        result = result * 31 + (hideTitle ? 1 : 0);
        return result * 31 + module.hashCode();
    }

    @NonNull
    public final String getTitle() {
        return title;
    }

    @NonNull
    public final FieldType2 getType() {
        return type;
    }

    @NonNull
    public final String getValues() {
        return values;
    }

    /**
     * Parses the given string into the default value matching the field type.
     */
    public final void applyDefaultValue(@NonNull String defaultValueAsString) {

        switch (type) {
            case textDbRecord:
            case picker:
            case rotatingPicker:
            case numericInteger:
            case referenceNumber:
            case registerPicker:
                // For integer-backed types, an empty string gives IntValue(null) and "42" gives
                // IntValue(42). A string such as "4x" makes Integer.parseInt throw
                // NumberFormatException before the assignment, so the previous default stays in
                // place.
                defaultValue = new SelectableValue.IntValue(defaultValueAsString.isEmpty() ? null : Integer.parseInt(defaultValueAsString));
                break;
            case email:
            case textPicker:
            case textSelector:
            case ticketStatusPicker:
            case textArea:
            case text:
                // Text-like types keep the string as given; only the empty string becomes null,
                // and whitespace is not trimmed.
                defaultValue = new SelectableValue.StringValue(defaultValueAsString.isEmpty() ? null : defaultValueAsString);
                break;
            case pairIdPicker: {
                List parts = CollectionsKt.emptyList();
                if (!defaultValueAsString.isEmpty()) {
                    // Splits on every colon with no limit: "12:34" yields two parts, "12" one part
                    // and "1:2:3" three.
                    parts = StringsKt.split(defaultValueAsString, new String[]{":"}, false, 0);
                }
                // Each side goes through H6.m_2.k only when there are exactly two parts; empty
                // input or any other count gives IntPairValue(null, null).
                defaultValue = parts.size() == 2
                        ? new SelectableValue.IntPairValue(H6.m_2.k((String) parts.get(0)), H6.m_2.k((String) parts.get(1)))
                        : new SelectableValue.IntPairValue(null, null);
                break;
            }
            case switcher:
                // An empty string gives BoolValue(null); any other string is reduced to the result
                // of StringUtilsKt.isTruthy.
                defaultValue = new SelectableValue.BoolValue(defaultValueAsString.isEmpty() ? null : StringUtilsKt.isTruthy(defaultValueAsString));
                break;
            case dateRangePicker:
            case datePicker: {
                // Creates a new formatter per call, with a fixed pattern and the US locale, so
                // parsing does not depend on the device locale.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date date = null;
                if(!defaultValueAsString.isEmpty()) {
                    try {
                        // ParseException is swallowed, so unparseable input yields
                        // DateValue(null), just like empty input; range and single-date pickers
                        // share this one-date parse.
                        date = dateFormat.parse(defaultValueAsString);
                    } catch (ParseException ignored) {
                    }
                }
                defaultValue = new SelectableValue.DateValue(date);
                break;
            }
            case numericDecimal:
            case price:
            case foreignCurrencyPrice:
            case currencyRate:
                // Unlike the other branches, this one has no empty check: the raw string goes
                // straight to H6.m_2.j.
                defaultValue = new SelectableValue.DecimalValue(H6.m_2.j(defaultValueAsString));
                break;
            case attachments:
                // Attachments ignore the string and always start from IntValue(0).
                defaultValue = new SelectableValue.IntValue(0);
                break;
            default:
                // Any type not named above is handled like text, with the empty string becoming
                // StringValue(null).
                defaultValue = new SelectableValue.StringValue(defaultValueAsString.isEmpty() ? null : defaultValueAsString);
        }
    }

    public final void setTitle(@NonNull String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists the same fields that equals compares and omits defaultValue.
        return "FormFieldDefinition(fieldId=" + fieldId + ", title=" + title + ", type=" + type + ", hint=" + hint
                + ", pickerType=" + pickerType + ", tableName=" + tableName + ", values=" + values + ", keyValues="
                + keyValues + ", emptyValueHint=" + emptyValueHint + ", hideTitle=" + hideTitle + ", module=" + module
                + ")";
    }
}
