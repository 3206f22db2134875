/*
 * Holds a nullable Int, shown, localized and serialized as its decimal text, and empty when null.
 * A selectable that is neither clear nor a SelectableInt leaves the value unchanged.
 */
package app.model2
import app.model2.SelectableValue as FieldValue

class IntField(
    id: Int,
    integer: Int?
) : Field2(id, FieldValue.IntValue(integer)) {

    override fun copy(): Field2 = IntField(fieldId, unwrappedValue as Int?)

    override fun getDisplayValue(): String =
        ((fieldValue as? FieldValue.IntValue)?.value?.toString()).orEmpty()

    override fun getLocalizedValue(): String =
        ((fieldValue as? FieldValue.IntValue)?.value?.toString()).orEmpty()

    override fun getSerializedValue(): String = getLocalizedValue()

    /**
     * Ignores includeZero and always asks the value with true.
     */
    override fun isEmptyValue(includeZero: Boolean): Boolean = fieldValue.isEmpty(true)

    override fun applySelectable(selectable: Selectable) {
        if (selectable.isClear()) {
            fieldValue.clear()
        } else if (fieldValue is FieldValue.IntValue && selectable is SelectableInt) {
            (fieldValue as FieldValue.IntValue).value = selectable.value
        }
    }

    /**
     * Text that does not parse as an Int, such as "12a", stores null.
     */
    override fun setFromText(value: String) {
        (fieldValue as FieldValue.IntValue).value = value.toIntOrNull()
    }
}
