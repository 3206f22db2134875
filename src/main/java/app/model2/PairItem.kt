/*
 * A reference field holding a major/minor id pair for a module. It is written as the text
 * "major:minor" and resolved to display text through staticDataUseCase.
 */
package app.model2

import app.form2.FormFieldRestrictionRequest
import app.model.EntityCode

class PairItem(
    fieldId: Int,
    major: Int,
    minor: Int,
    private val module: EntityCode,
) : ReferenceField(fieldId, SelectableValue.IntPairValue(major, minor)) {

    /**
     * Never rejects a restriction range; whether options exist depends on the module's static data
     * in hasRangeOptions.
     */
    override fun matchesRange(value: List<*>, restriction: FormFieldRestrictionRequest): Boolean = true

    override fun hasRangeOptions(value: List<*>): Boolean =
        staticDataUseCase.listForFilter(module).isNotEmpty()

    override fun copy(): Field2 {
        val pair = (fieldValue as? SelectableValue.IntPairValue)?.toPair()
        return PairItem(fieldId, pair?.first ?: 0, pair?.second ?: 0, module)
    }

    override fun getLocalizedValue(): String {
        return (fieldValue as? SelectableValue.IntPairValue)?.toPair()?.let { (major, minor) -> "$major:$minor" }
            ?: ""
    }

    override fun getSerializedValue(): String = getLocalizedValue()

    /**
     * Empty when the pair is null or its first id is zero or negative; the second id is not
     * checked.
     */
    override fun isEmptyValue(ignoreLocked: Boolean): Boolean {
        return (unwrappedValue as Pair<Int, Int>?)?.first?.let { it <= 0 } ?: true
    }

    /**
     * Only a PersonItem supplies ids; any other non-empty selectable sets the pair to (0, 0).
     */
    override fun applySelectable(selectable: Selectable) {
        if (selectable.isEmpty()) {
            this.fieldValue.clear()
        } else {
            (fieldValue as? SelectableValue.IntPairValue)?.let {
                it.setPair(Pair((selectable as? PersonItem)?.major ?: 0, (selectable as? PersonItem)?.minor ?: 0))
            }
        }
    }

    /**
     * Example: "12:3" sets ids 12 and 3; "12" sets only the first and keeps the second; "x:3" sets
     * 0 and 3; parts after a second colon are ignored.
     */
    override fun setFromText(value: String) {
        value.split(Regex(":")).let { list ->
            if (list.isNotEmpty()) {
                (fieldValue as? SelectableValue.IntPairValue)?.firstId = list[0].toIntOrNull() ?: 0
            }
            if (list.size > 1) {
                (fieldValue as? SelectableValue.IntPairValue)?.secondId = list[1].toIntOrNull() ?: 0
            }
        }
    }

    override fun getSelectedText(): String? =
        (unwrappedValue as Pair<Int, Int>?)?.let {
            staticDataUseCase.loadEntries(it.first, it.second, module).text
        }

}
