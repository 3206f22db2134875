/*
 * Builds the restrictions for a time-entry form: a per-customer notes requirement, a description
 * filled in from the category, required hours with a zero-duration error, minutes that are
 * required when hours are empty or zero, and a read-only lock on the customer project field while
 * the timesheet awaits. Each rule is added only when its field definition exists, and the notes
 * and description rules also need an editable permission flag. The rules are lambdas run later
 * against the entity and the current field states. KeyedFieldRestriction first derives a key from
 * those states, here a customer id, and then builds the request from that key. The superclass
 * restrictions come first in the returned list.
 */
package app.form.rules

import app.core.FieldParser
import app.core.TimesheetRepository
import app.di.ComponentRegistry
import app.form2.DirectFieldRestriction
import app.form2.FieldRuleSet as FieldRestriction
import app.form2.FieldStateEntry
import app.form2.FormFieldRestrictionRequest
import app.form2.FormRuleInstance
import app.form2.KeyedFieldRestriction
import app.model2.FieldKey
import app.model2.FieldListUtil
import app.model2.FormFieldState
import app.model2.MessageKey
import app.model2.PermissionFlag
import app.model2.SelectableId
import app.model2.StatusFlag
import app.timesheet.FormFieldDefinition
import com.oracle.openair.mobile.EntityType
import timeentry.TimeEntry
import javax.inject.Inject

class TimeEntryFieldRule : FormFieldRules() {

    @Inject
    lateinit var readTimesheetUseCase: TimesheetRepository

    init {
        ComponentRegistry.get()?.inject(this)
    }

    /**
     * Attached to the hours field. Only exact zeros count: hours 0 with minutes 0 gives the error
     * unless zero-hour entries are allowed, while hours 0 with minutes null gives no error.
     */
    private fun createZeroHoursRule(targetField: FormFieldDefinition): FieldRestriction {
        return DirectFieldRestriction(targetField) { _, fields ->
            val hours =
                FieldListUtil.find(fields as List<FormFieldState>, FieldKey.hours)?.field?.unwrappedValue as Int?
            val minutes =
                FieldListUtil.find(fields, FieldKey.minutes)?.field?.unwrappedValue as Int?

            val allowsZeroHours = readFlagsUseCase.isEditable(PermissionFlag.ta_allow_zero_hour_entries)

            if (!allowsZeroHours && hours == 0 && minutes == 0) {
                // The message text is the resource title for MessageKey.L.
                return@DirectFieldRestriction FormFieldRestrictionRequest(
                    errors = mutableListOf(readResourceStringUseCase.getTitleById(MessageKey.L))
                )
            }

            return@DirectFieldRestriction null
        }
    }

    override fun queryEntities(
        formInstance: FormRuleInstance,
        resolverUseCase: FieldParser
    ): List<FieldRestriction> {
        val list = mutableListOf<FieldRestriction>()

        // Only this flag decides whether the notes rule exists; the project's custom field then
        // decides, per customer, whether notes are required.
        if (readFlagsUseCase.isEditable(PermissionFlag.pm_require_notes_on_ts)) {
            val notesField = FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.notes)
            if (notesField != null) {
                list.add(
                    KeyedFieldRestriction(
                        notesField,
                        { fields ->
                            val projectId = FieldListUtil.find(fields as List<FormFieldState>, FieldKey.customer_project)?.field?.unwrappedValue
                                    as Pair<*, Int>?
                            val project = projectId?.second?.let { staticDataUseCase.getCardSummary(it) }
                            // The key is the customer of the selected project. The project value
                            // is read as a pair whose second element is the project id, and the
                            // key is null when no project is chosen or no summary is found.
                            project?.customerId
                        },
                        { custId, _, _ ->
                            val notesRequired = customFieldsUseCase.lookupFieldValue(
                                EntityType.project,
                                custId as Int? ?: 0,
                                "notes_required_on_ts"
                            )
                            // A null customer id is looked up as 0. Only a value that trims to "1"
                            // marks notes as required; null or any other value yields no
                            // restriction.
                            if (notesRequired?.trim() == "1") {
                                return@KeyedFieldRestriction FormFieldRestrictionRequest(requirementRequested = true)
                            }

                            return@KeyedFieldRestriction null
                        },
                    )
                )
            }

        }
        if (readFlagsUseCase.isEditable(PermissionFlag.description_is_category)) {
            FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.description)?.let { descField ->
                list.add(DirectFieldRestriction(descField) { entity, fields ->
                    val description: FormFieldState? =
                        FieldListUtil.find(fields as List<FormFieldState>, FieldKey.description)

                    // only an unedited description is filled from the category
                    if (description?.isModified != false) {
                        // Skips when the description state is missing as well as when it is
                        // modified, so only a present, unmodified description goes on.
                        return@DirectFieldRestriction null
                    }

                    FieldListUtil.find(fields, FieldKey.categoryid)?.let { categoryId ->
                        val categoryList = staticDataUseCase.getSelectableList("category") as List<SelectableId>
                        val categoryName = description?.field?.getDisplayValue()
                        // True when the description has text that matches no category name, i.e.
                        // text the user supplied.
                        val isDescriptionNotCategory =
                            categoryName?.isNotEmpty() == true && categoryList.none {
                                it.name == categoryName
                            }
                        // The description is known to be unmodified here, so this keeps custom
                        // text unless the entity is a TimeEntry with localId 0; that case gets its
                        // text replaced by the category name.
                        if (isDescriptionNotCategory && (description?.isModified != false
                                    || entity !is TimeEntry || entity.localId != 0)
                        ) {
                            return@DirectFieldRestriction null
                        }

                        categoryId.field?.unwrappedValue?.let { fieldValue ->
                            if (fieldValue as Int <= 0) {
                                // A category id of 0 or below requests no value.
                                return@DirectFieldRestriction null
                            }

                            // The name comes from the "category" selectable list; an unknown id or
                            // an empty name falls through to null.
                            val category = categoryList.find { it.id == fieldValue }?.name
                            if (category?.isNotEmpty() == true) {
                                return@DirectFieldRestriction FormFieldRestrictionRequest(
                                    valueRequested = category
                                )
                            }
                        }
                    }

                    return@DirectFieldRestriction null
                })
            }
        }

        // Whenever the hours field exists, it is requested as required, editable and visible.
        FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.hours)?.let { hoursFieldDef ->
            list.add(
                FieldStateEntry(
                    field = hoursFieldDef,
                    state = FormFieldRestrictionRequest(
                        requirementRequested = true,
                        readOnlyRequested = false,
                        hideRequested = false
                    )
                )
            )
            list.add(createZeroHoursRule(hoursFieldDef))
        }

        FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.minutes)?.let { minutesFieldDef ->
            list.add(DirectFieldRestriction(minutesFieldDef) { _, fields ->
                val hours = FieldListUtil.find(fields as List<FormFieldState>, FieldKey.hours)?.field?.unwrappedValue as Int?
                val value = hours == null || hours == 0
                // Minutes are required only when hours are null or 0: hours 2 leaves minutes
                // optional, hours 0 makes them required. They stay editable and visible either
                // way.
                FormFieldRestrictionRequest(
                    requirementRequested = value,
                    readOnlyRequested = false,
                    hideRequested = false
                )
            })
        }
        // The same Await lock as on time cards, applied with the entity cast to TimeEntry; the
        // edit permission is checked against EntityType.timeCard.
        FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.customer_project)?.let { projectField ->
            list.add(
                DirectFieldRestriction(projectField) { entity, _ ->
                    val dEntry = entity as TimeEntry
                    readTimesheetUseCase.getTimesheetById(dEntry.timesheetId)?.status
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
                    // Reached when the timesheet, its status or the mapped flag is null.
                    null
                }
            )
        }

        return (super.queryEntities(formInstance, resolverUseCase) as List<FieldRestriction>) + list
    }

}
