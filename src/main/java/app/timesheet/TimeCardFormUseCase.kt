/*
 * Keeps a time card and its form fields in step. updateEntity writes form values into a clone of
 * the card, and validateEntity puts the card's own ids back into the validated field states.
 * compareTimeCards uses permission flags to decide whether a project change must strip project
 * tasks from the card's time entries. The three lateinit use cases are only set through the
 * registry call in init, so if getInstance() returns null, the first access to them throws
 * UninitializedPropertyAccessException.
 */
package app.timesheet

import app.core.EntityLocalizer
import app.core.TimeCardComparator
import app.core.TimeCardFactory
import app.core.TimeCardUpdateResult
import app.core.TimesheetStatus
import app.di.ComponentRegistry
import app.model2.Field2
import app.model2.FieldKey
import app.model2.FormFieldState
import app.model2.PermissionFlag
import app.model2.PropertiesHolder
import app.model2.Selectable
import app.model2.SelectableValue
import app.util.StringUtilsKt.readResourceString
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard

class TimeCardFormUseCase : BaseFormFieldMapper(), TimeCardComparator {

    lateinit var createTimeCardUseCase: TimeCardFactory
    lateinit var readFlagsUseCase: TimesheetStatus
    lateinit var readResourceStringUseCase: EntityLocalizer

    init {
        // fills the use case properties above
        ComponentRegistry.getInstance()?.register(this)
    }

    /**
     * Only a TimeCard gets the field values, and they are set on the clone. Any other
     * PropertiesHolder is returned unchanged.
     */
    override fun updateEntity(entity: PropertiesHolder, fields: List<*>): PropertiesHolder {
        if (entity is TimeCard) {
            val card = entity.clone()
            card.setPropertyValues(fields as List<Field2>)
            return card
        }
        return entity
    }

    override fun validateEntity(
        entity: PropertiesHolder,
        fieldsState: List<*>,
        ignoreEmptyFields: Boolean
    ): List<FormFieldState> {

        // Base validation runs first. Its states are then overwritten with the ids held by the
        // card.
        val fields = super.validateEntity(entity, fieldsState, ignoreEmptyFields) as List<FormFieldState>

        // field values are taken over from the time card
        if (entity is TimeCard) {
            return fields.map {
                // The card value goes onto a copy, so it can be tested for emptiness before it
                // replaces the validated field.
                var field = it.field.copy()

                when (FieldKey.fromId(it.field.fieldId)) {

                    FieldKey.customer_project -> {
                        field.fieldValue = SelectableValue.IntPairValue(entity.customerid, entity.projectid)
                    }
                    FieldKey.projecttaskid -> {
                        field.fieldValue = SelectableValue.IntValue(entity.projecttaskid)
                    }
                    FieldKey.timetypeid -> {
                        field.fieldValue = SelectableValue.IntValue(entity.timetypeid)
                    }
                    FieldKey.categoryid -> {
                        field.fieldValue = SelectableValue.IntValue(entity.categoryid)
                    }
                    FieldKey.payrolltypeid -> {
                        field.fieldValue = SelectableValue.IntValue(entity.payrolltypeid)
                    }
                    FieldKey.jobcodeid -> {
                        field.fieldValue = SelectableValue.IntValue(entity.jobcodeid)
                    }
                    else -> {
                    }
                }

                // If ignoreEmptyFields is false, the card value always wins. If it is true, an
                // empty card value keeps the base result's field.
                if (!ignoreEmptyFields || !field.isEmptyValue()) {
                    it.field = field
                }

                it.copyEmpty()
            }
        }
        return fields
    }

    override fun createNewEntity(taId: Int): PropertiesHolder {
        val timesheet = readTimesheetUseCase.getTimesheet(taId)
        return createTimeCardUseCase.createTimeCard(timesheet)
    }

    override fun compareTimeCards(
        sourceTimeCard: TimeCard,
        newTimeCard: TimeCard
    ): TimeCardUpdateResult {


        // A missing projectid field or null value becomes 0, so a source with no project differs
        // from any new nonzero project id.
        val source = sourceTimeCard.properties.findField(FieldKey.projectid)?.unwrappedValue as Int? ?: 0

        if (readFlagsUseCase.isEditable(PermissionFlag.show_cp_on_ta_grid)) {

            // Takes this branch only when the project changed, the card has entries, and project
            // task is not editable on the grid. Example: source 12, new 15, with entries.
            if (!readFlagsUseCase.isEditable(PermissionFlag.show_pt_on_ta_grid) && source != newTimeCard.projectid && newTimeCard.hasTimeEntries) {

                var hasOpenRowVisibility = !readFlagsUseCase.isEditable(PermissionFlag.require_ta_pt)

                // project task must be removed on project change
                var hasProjectTask = false
                // Must run before the clearing loop below, which would otherwise hide whether any
                // entry had a task.
                newTimeCard.timeEntries.forEach {
                    if (it.projectTaskId > 0) {
                        hasProjectTask = true
                    }
                }

                newTimeCard.timeEntries.forEach {
                    it.applyProperties(newTimeCard.properties.fields)
                    it.clearProjectTaskId()
                }

                // The message is only attached when at least one entry really lost a project task
                // id.
                return TimeCardUpdateResult(
                    newTimeCard,
                    hasOpenRowVisibility,
                    if (hasProjectTask) readResourceString("timecard_clientandarojectdidchange_message", readResourceStringUseCase) else null
                )
            }
        }

        // Covers every other case: the card is returned unchanged, with visibility true and no
        // message.
        return TimeCardUpdateResult(newTimeCard, true, null)
    }

    override fun filterRows(
        fields: List<*>,
        fieldId: Int,
        selection: Selectable,
    ): List<FormFieldState> {

        val properties = super.filterRows(fields, fieldId, selection) as List<FormFieldState>

        return properties.map {
            // Clears the value in place on the state objects that the base filter returned.
            if (fieldId == FieldKey.customer_project.id && it.field.fieldId == FieldKey.projecttaskid.id) {
                // a changed customer/project resets the project task
                it.field.fieldValue.clear()
            }
            it
        }
    }

}
