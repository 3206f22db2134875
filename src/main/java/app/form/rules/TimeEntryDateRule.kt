/*
 * Produces the field restrictions for a time-card form: a date check hung on the project task
 * field and a read-only lock on the customer project field. queryEntities adds each rule only if
 * its field definition exists in the form instance, then appends the list after the superclass
 * restrictions. Each rule is a DirectFieldRestriction lambda run later against the entity and the
 * current field states, and both load the timesheet through the injected repository.
 */
package app.form.rules

import dates.DateFormats
import app.core.FieldParser
import app.core.Mapper
import app.core.TimesheetRepository
import app.di.ComponentRegistry
import app.form2.DirectFieldRestriction
import app.form2.FieldRuleSet as FieldRestriction
import app.form2.FormFieldRestrictionRequest
import app.form2.FormRuleInstance
import app.model2.FieldContainer
import app.model2.FieldKey
import app.model2.FieldListUtil
import app.model2.FormFieldState
import app.model2.StatusFlag
import app.timesheet.FormFieldDefinition
import app.util.DateUtils
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import com.oracle.openair.mobile.EntityType
import java.util.Date
import javax.inject.Inject

class TimeEntryDateRule: FormFieldRules() {

    @Inject
    lateinit var readTimesheetUseCase: TimesheetRepository

    /**
     * Turns a container of the current field values into a pair whose first and second elements
     * are read as the start and end dates.
     */
    @Inject
    lateinit var timeEntryDateRestrictionUseCase: Mapper

    init {
        // Fills both lateinit properties; if the registry returns null nothing is injected, and
        // the first rule that reads either property throws.
        ComponentRegistry.get()?.inject(this)
    }

    override fun queryEntities(
        formInstance: FormRuleInstance,
        resolverUseCase: FieldParser
    ): List<FieldRestriction> {
        val list = mutableListOf<FieldRestriction>()

        val projectTaskField = FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.projecttaskid)
        if (projectTaskField != null) {
            // The range check is attached to the project task field, yet it reads its dates from
            // every field on the form.
            list.add(createDateRangeRule(projectTaskField))
        }
        val customerProjectField = FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.customer_project)
        if (customerProjectField != null) {
            list.add(
                DirectFieldRestriction(customerProjectField) { entity, _ ->
                    val timeCard = entity as TimeCard
                    // The lock applies only when the timesheet loads, its status maps to a
                    // StatusFlag, that flag is Await and canEditEntity refuses edits for time
                    // cards; then the field is forced read-only.
                    readTimesheetUseCase.getTimesheetById(timeCard.timesheetId)?.status
                        ?.let(StatusFlag::fromCode)
                        ?.let { status ->
                            if (status != StatusFlag.Await) {
                                return@DirectFieldRestriction null
                            }
                            if (readFlagsUseCase.canEditEntity(status, EntityType.timeCard)) {
                                return@DirectFieldRestriction null
                            }
                            return@DirectFieldRestriction FormFieldRestrictionRequest(
                                readOnlyRequested = true,
                                forceReadOnlyRequested = true
                            )
                        }
                    // Reached when the timesheet, its status or the mapped flag is null, so no
                    // restriction is added.
                    null
                }
            )
        }

        return (super.queryEntities(formInstance, resolverUseCase) as List<FieldRestriction>) + list
    }

    fun createDateRangeRule(targetField: FormFieldDefinition): FieldRestriction {
        return DirectFieldRestriction(targetField) { _, fields ->
            val fc = FieldContainer((fields as List<FormFieldState>).map { it.field })
            val dates = timeEntryDateRestrictionUseCase.map(fc)

            // check whether dates are not contained in timesheet range
            val timesheetId = fc.getInteger(FieldKey.timesheetid)
            val timesheet = timesheetId?.let { readTimesheetUseCase.getTimesheetById(it) }
            // A missing start or end date, timesheet id or timesheet skips both checks below.
            val startDate = dates.first as Date?
            val endDate = dates.second as Date?

            if (timesheetId != null && timesheet != null && startDate != null && endDate != null) {
                // is at least one date between start/end of the timesheet
                if (DateUtils.isBetweenInclusive(startDate, timesheet.starts, timesheet.ends)
                    || DateUtils.isBetweenInclusive(endDate, timesheet.starts, timesheet.ends)
                ) {
                    // If either endpoint lies within the timesheet, only a warning is given: with
                    // a timesheet covering days 1–7 and a range of days 5–10, the start matches
                    // and the warning shows.
                    return@DirectFieldRestriction FormFieldRestrictionRequest(
                        warnings = mutableListOf("Restricted to ${DateFormats.dateFormat.format(startDate)} - ${DateFormats.dateFormat.format(endDate)}")
                    )
                }
                // Reached only when neither endpoint is inside; the error applies when the range
                // lies wholly before or after the timesheet. A range of days 0–10 around days 1–7
                // matches neither test and falls through.
                if (startDate > timesheet.ends || endDate < timesheet.starts) {
                    return@DirectFieldRestriction FormFieldRestrictionRequest(
                        errors = mutableListOf("Not valid for timesheet range")
                    )
                }
            }

            null
        }
    }
}
