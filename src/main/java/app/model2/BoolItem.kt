/*
 * A boolean form field that shows its name when set and serializes as "1" or "0". It can be forced
 * to a value when restrictions allow only one.
 */
package app.model2

import app.form2.FormFieldRestrictionRequest
import app.util.StringUtilsKt.isTruthy
import app.util.ListUtilsKt.toBooleanList

class BoolItem(
    fieldId: Int,
    private val name: String,
    value: Boolean
) : Field2(fieldId, SelectableValue.BoolValue(value)) {

    /**
     * If the allowed values reduce to exactly one boolean, the field is forced to it. Returns true
     * only when that changed the value, and false for none, several or an unchanged match.
     */
    override fun resetIfDisallowed(allowedValues: List<String>): Boolean {
        var filter = toBooleanList(allowedValues)
        var singleValue = filter.singleOrNull()
        var result = false
        if (singleValue != null) {
            val newValue = SelectableValue.BoolValue(singleValue)
            if (fieldValue != newValue) {
                fieldValue = newValue
                result = true
            }
        }
        return result
    }

    /**
     * Matches when unrestricted or when more than one boolean stays allowed; a single allowed
     * value does not match.
     */
    override fun matchesRange(value: List<*>, restriction: FormFieldRestrictionRequest): Boolean =
        restriction.combinedAllowedValues.isEmpty() || toBooleanList(restriction.combinedAllowedValues).size > 1

    override fun copy(): Field2 = BoolItem(fieldId, name, (fieldValue as? SelectableValue.BoolValue)?.value ?: false)

    override fun getDisplayValue(): String =
        if (fieldValue is SelectableValue.BoolValue && (unwrappedValue as Boolean?) == true) name else ""


    override fun getLocalizedValue(): String =
        (fieldValue as? SelectableValue.BoolValue)?.let { if (it.value == true) "1" else "0" } ?: ""

    override fun getSerializedValue(): String = getLocalizedValue()

    /**
     * An empty selectable clears the value; otherwise only a BoolSelectable sets the flag, and
     * other kinds are ignored.
     */
    override fun applySelectable(selectable: Selectable) {
        if (selectable.isEmpty()) {
            fieldValue.clear()
        } else if (fieldValue is SelectableValue.BoolValue && selectable is BoolSelectable) {
            (fieldValue as? SelectableValue.BoolValue)?.let {
                it.value = selectable.isFlagged
            }
        }
    }

    override fun setFromText(value: String) {
        (fieldValue as? SelectableValue.BoolValue)?.let {
            it.value = isTruthy(value)
        }
    }

}
