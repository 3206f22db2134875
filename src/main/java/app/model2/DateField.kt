/*
 * Holds one nullable date and turns it into text in three ways: an injected formatter for display,
 * month/day/year for localized text and year-month-day for serialized text, where a missing date
 * becomes "0000-00-00". setFromText reads the serialized form back, so a value written by
 * getSerializedValue parses again, and the zero string or empty text clears the date.
 * getDisplayValue reads a lateinit formatter, so that formatter must be set first.
 */
package app.model2
import app.model2.SelectableValue as FieldValue

import app.core.DateFormatter
import app.di.ComponentRegistry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

open class DateField(
    id: Int,
    date: Date?
) : Field2(id, FieldValue.DateValue(date)) {

    @Inject
    lateinit var readDateFormatUseCase: DateFormatter

    init {
        ComponentRegistry.instance()?.registerDateField(this)
    }

    /**
     * The Date is rebuilt from its millisecond time, so the copy and the original do not share one
     * mutable Date.
     */
    override fun copy(): Field2 = DateField(fieldId, (fieldValue as? FieldValue.DateValue)?.value?.let {
        Date(it.time)
    })

    override fun getDisplayValue(): String = readDateFormatUseCase.formatDate(unwrappedValue as Date?)

    override fun getLocalizedValue(): String = SimpleDateFormat(
        "MM/dd/yyyy",
        Locale.getDefault()
    ).let { formatter ->
        if ((fieldValue as FieldValue.DateValue).value == null) {
            ""
        } else {
            formatter.format((fieldValue as FieldValue.DateValue).value!!)
        }
    }

    override fun getSerializedValue(): String = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault()
    ).let { formatter ->
        if ((fieldValue as FieldValue.DateValue).value == null) {
            "0000-00-00"
        } else {
            formatter.format((fieldValue as FieldValue.DateValue).value!!)
        }
    }

    /**
     * A clear selectable empties the value; any other kind sets the date from a SelectableDate, or
     * to null if it is some other kind.
     */
    override fun applySelectable(selectable: Selectable) {
        if (selectable.isClear()) {
            fieldValue.clear()
        } else {
            (fieldValue as? FieldValue.DateValue)?.value = (selectable as? SelectableDate)?.date
        }
    }

    override fun setFromText(value: String): Unit =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).let {
            // Both "0000-00-00" and "" map to null, the reverse of the placeholder written for a
            // missing date; other text goes to SimpleDateFormat.parse, which throws ParseException
            // if it cannot read it.
            if (value == "0000-00-00" || value.isEmpty()) {
                (fieldValue as? FieldValue.DateValue)?.value = null
            } else {
                (fieldValue as? FieldValue.DateValue)?.value = it.parse(value)
            }
        }
}
