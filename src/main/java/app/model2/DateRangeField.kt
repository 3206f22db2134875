/*
 * Extends the date field so that its date stands for one of the date ranges of a module. The range
 * provider is taken from the injected selector while the object is built. Display and localized
 * text both look for the range nearest to the date and fall back when none is found. Range
 * matching checks the date against the start of each range of the module.
 */
package app.model2
import app.model2.SelectableValue as FieldValue

import app.core.DateRangeProvider
import app.di.ComponentRegistry
import app.form2.FormFieldRestrictionRequest
import dates.DateFormats
import app.model.EntityCode
import app.timesheet.DateRangesSelector
import java.util.Date
import javax.inject.Inject

class DateRangeField(
    id: Int,
    date: Date?,
    private val limitToRange: Boolean,
    private val module: EntityCode
) : DateField(id, date) {

    init {
        ComponentRegistry.instance()?.registerDateRangeField(this)
    }

    @Inject
    lateinit var dateRangesUseCaseFactory: DateRangesSelector

    /**
     * This initializer runs after the init block above, by declaration order; reading the lateinit
     * selector here throws if it is still unset.
     */
    private val dateRangeUseCase : DateRangeProvider
            = dateRangesUseCaseFactory.getDateRangesUseCase(module)

    override fun matchesRange(list: List<*>, restriction: FormFieldRestrictionRequest): Boolean {
        val formTime = (fieldValue as? FieldValue.DateValue)?.value
        return when {
            // A filled field with the restriction off matches without any range lookup.
            !isEmptyValue() && isRestrictionOff(restriction) -> true
            else -> {
                // An empty date is compared as epoch zero, so it matches only a range that starts
                // exactly at that instant.
                val time = formTime ?: Date(0L)
                // Checked against the ranges of the module, not against the given list
                dateRangeUseCase.allRanges.any {
                    it.interval.start == time
                }
            }
        }
    }

    override fun hasRangeOptions(list: List<*>): Boolean =
        unwrappedValue != null &&
                dateRangeUseCase.allRanges.isNotEmpty()

    /**
     * Keeps limitToRange and module and copies the date by its milliseconds, so the copy looks up
     * its own provider for the same module.
     */
    override fun copy(): Field2 = DateRangeField(
        fieldId,
        (fieldValue as? FieldValue.DateValue)?.value?.let {
            Date(it.time)
        },
        limitToRange,
        module
    )

    override fun isRangeField(): Boolean = true

    /**
     * Uses the nearest range, formatted with limitToRange; if there is none, it formats the first
     * range listed for the date without the limit; a null date or no range gives "".
     */
    override fun getDisplayValue(): String =
        (unwrappedValue as Date?)?.let { date ->
            dateRangeUseCase.nearestDateRange(date, false)?.let { dateRangeUseCase.formatRange(it, limitToRange) }
                ?: dateRangeUseCase.listDateRanges(date).firstOrNull()?.let { dateRangeUseCase.formatRange(it, false) }
        }.orEmpty()


    /**
     * Shows the start of the nearest range; with no date or no range it falls back to the
     * month/day/year text of DateField.
     */
    override fun getLocalizedValue(): String =
        (unwrappedValue as Date?)?.let { dateRangeUseCase.nearestDateRange(it, false) }?.interval?.start?.let {
            DateFormats.dateFormat().format(it)
        } ?: super.getLocalizedValue()
}
