/*
 * Base for fields whose value is an integer id; subclasses supply the text for the selected id. An
 * id that is null, zero or negative counts as empty, and serialization writes "0" in place of a
 * null id. Display shows a localized not-available title when the id is set but its text cannot be
 * found, and otherwise shows the selected text.
 */
package app.model2
import app.model2.SelectableValue as FieldValue

abstract class ReferenceField(
    id: Int,
    referenceId: FieldValue
) : Field2(id, referenceId) {

    /**
     * For example, a value of 7 with allowed ["3","5"] is set to 0 and the method returns true;
     * empty values are left alone.
     */
    override fun resetIfDisallowed(allowedValues: List<String>): Boolean {
        if (fieldValue is FieldValue.IntValue && !fieldValue.isEmpty()) {
            val fieldValueInt =  fieldValue as FieldValue.IntValue
            if (!allowedValues.contains(fieldValueInt.value.toString())) {
                fieldValueInt.value = 0
                return true
            }
        }
        return false
    }

    override fun getDisplayValue(): String {
        // Uses the cached check, so the not-available decision is made only once.
        return if (isEmptyCached()) {
            readResourceStringUseCase.getTitleById(MessageKey.NOT_AVAILABLE)
        } else {
            getSelectedText().orEmpty()
        }
    }

    override fun getLocalizedValue(): String =
        if (fieldValue is FieldValue.IntValue) {
            (fieldValue as FieldValue.IntValue).value?.toString().orEmpty()
        } else {
            ""
        }

    override fun getSerializedValue(): String = if (fieldValue is FieldValue.IntValue) {
        (fieldValue as FieldValue.IntValue).value?.toString() ?: "0"
    } else {
        "0"
    }

    override fun isEmptyValue(includeZero: Boolean): Boolean =
        (unwrappedValue as Int?).let {
            // For example, null, 0 and -3 are all empty.
            it == null || it <= 0
        }

    /**
     * A selectable that is not a SelectableId stores 0, which isEmptyValue treats as empty.
     */
    override fun applySelectable(selectable: Selectable) {
        if (selectable.isClear()) {
            fieldValue.clear()
        } else {
            (fieldValue as? FieldValue.IntValue)?.value = (selectable as? SelectableId)?.id ?: 0
        }
    }

    /**
     * Text that does not parse stores 0, not null.
     */
    override fun setFromText(value: String) {
        (fieldValue as? FieldValue.IntValue)?.value = value.toIntOrNull() ?: 0
    }

    // A set reference whose text could not be resolved
    override fun isDisplayEmpty(): Boolean {
        return if (!isEmptyValue()) {
            getSelectedText().isNullOrEmpty()
        } else {
            false
        }
    }

    protected abstract fun getSelectedText() : String?
}
