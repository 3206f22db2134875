/*
 * An integer form field whose copy is bound to the attachments field and whose text forms are
 * empty.
 */
package app.model2

open class IntItem(
    fieldId: Int,
    int: Int?,
) : Field2(fieldId, SelectableValue.IntValue(int)) {
    override fun getSerializedValue() = ""

    override fun getDisplayValue() = "dummy display value"

    /**
     * Empty only when the value is 0; null or a non-IntValue counts as non-empty.
     */
    override fun isEmptyValue(index: Boolean) = fieldValue.let { (it as? SelectableValue.IntValue) }?.value?.let { it == 0 }
        ?: false

    // The copy is always bound to the attachments field
    override fun copy(): Field2 = IntItem(FieldKey.attachments.id, unwrappedValue as Int?)

    /**
     * Requires a SelectableInt and an IntValue; other types throw ClassCastException.
     */
    override fun applySelectable(selectable: Selectable) {
        (fieldValue as SelectableValue.IntValue).value = (selectable as SelectableInt).value
    }

    override fun getLocalizedValue(): String = ""

    override fun setFromText(value: String) {
    }
}
