package app.model2
import app.model2.SelectableValue as FieldValue

import app.di.ComponentRegistry
import formatting.DecimalFormatter
import app.forms.RecordView
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class DecimalField(
    id: Int,
    d: Double?
) : Field2(id, FieldValue.DecimalValue(d)) {

    companion object {
        /**
         * The US separator is '.', the one toString writes, so under a locale that uses ',' the
         * text "1.5" becomes "1,5".
         */
        private val decimalSeparator = DecimalFormatSymbols.getInstance(Locale.US).decimalSeparator

        // Swaps the US decimal separator for the one of the current locale
        fun normalizeDecimal(value: String): String {
            return value.replace(decimalSeparator, DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator)
        }
    }

    init {
        ComponentRegistry.instance()?.registerDecimalField(this)
    }

    @Inject
    lateinit var constantsRepository: RecordView

    override fun copy(): Field2 = DecimalField(fieldId, unwrappedValue as Double?)

    override fun getDisplayValue(): String = normalizeDecimal(getLocalizedValue()).let {
        val locale = Locale.getDefault()
        DecimalFormatter(locale).format(it, constantsRepository.level, constantsRepository.rank, true)
    }

    override fun getLocalizedValue(): String = ((fieldValue as? FieldValue.DecimalValue)?.value?.toString()).orEmpty()


    override fun getSerializedValue(): String = getLocalizedValue()

    /**
     * Ignores includeZero and the persisted check of the base class, and always asks the value
     * with true.
     */
    override fun isEmptyValue(includeZero: Boolean): Boolean = fieldValue.isEmpty(true)


    override fun applySelectable(selectable: Selectable) {
        if (selectable.isClear()) {
            fieldValue.clear()
        } else if (fieldValue is FieldValue.DecimalValue) {
            if (selectable is SelectableDecimal) {
                (fieldValue as FieldValue.DecimalValue).value = selectable.value
            } else {
                // error throws IllegalStateException naming the class that was passed in.
                error("Selectable is not SelectableDecimal but ${selectable::class.java.simpleName}")
            }
        } else {
            error("FieldDecimal doesn't have FieldValue.Decimal but ${fieldValue::class.java.simpleName}")
        }
    }

    /**
     * Text that does not parse, such as "abc" or the comma form "1,5", stores null.
     */
    override fun setFromText(value: String) {
        (fieldValue as? FieldValue.DecimalValue)?.value = value.toDoubleOrNull()
    }
}
