/*
 * Holds a nullable String; display, localized and serialized text are all that string, or empty
 * when it is null. updateFromText bypasses setFromText: empty text clears the value and any other
 * text is stored directly.
 */
package app.model2
import app.model2.SelectableValue as FieldValue

open class StringField(
    id: Int,
    s: String?
) : Field2(id, FieldValue.StringValue(s)) {

    override fun updateFromText(value: String) {
        if (value == "") {
            fieldValue.clear()
        } else {
            if (fieldValue is FieldValue.StringValue) {
                (fieldValue as FieldValue.StringValue).value = value
            }
        }
    }

    override fun copy(): Field2 = StringField(fieldId, unwrappedValue as String?)

    override fun getDisplayValue(): String = (unwrappedValue as String?).orEmpty()

    override fun getLocalizedValue(): String = ((fieldValue as? FieldValue.StringValue)?.value).orEmpty()

    override fun getSerializedValue(): String = getLocalizedValue()

    /**
     * A SelectableText supplies its value; any other selectable supplies its getText result.
     */
    override fun applySelectable(selectable: Selectable) {
        if (selectable.isClear()) {
            fieldValue.clear()
        } else if (fieldValue is FieldValue.StringValue) {
            if (selectable is SelectableText) {
                (fieldValue as FieldValue.StringValue).value = selectable.value
            } else {
                (fieldValue as FieldValue.StringValue).value = selectable.getText()
            }
        }
    }

    override fun setFromText(value: String) {
        (fieldValue as? FieldValue.StringValue)?.value = value
    }
}
