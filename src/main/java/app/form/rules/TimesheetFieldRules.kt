/*
 * Builds the field restrictions for a timesheet form by adding timesheet-specific rules to those
 * the superclass returns. queryEntities finds fields by id in the form's field definitions. For
 * each field that is present, it adds either a fixed restriction request or a
 * DirectFieldRestriction whose lambda computes a request from the timesheet's properties.
 * approvalPolicy is set by injection in init and is read only inside that lambda.
 */
package app.form.rules

import app.core.TimesheetStatus as ApprovalPolicy
import app.core.FieldParser
import app.form2.DirectFieldRestriction
import app.form2.FieldRuleSet as FieldRestriction
import app.form2.FieldStateEntry
import app.form2.FormFieldRestrictionRequest
import app.form2.FormRuleInstance
import app.model2.FieldKey
import app.model2.PropertiesHolder
import app.model2.StatusFlag
import app.di.ComponentRegistry
import com.oracle.openair.android.model.timesheet.Timesheet
import com.oracle.openair.mobile.EntityType
import javax.inject.Inject

class TimesheetFieldRules : FormFieldRules() {

    @Inject
    lateinit var approvalPolicy: ApprovalPolicy

    init {
        // If ComponentRegistry.get() returns null, nothing is injected and approvalPolicy stays
        // uninitialized, and reading a lateinit property in that state throws.
        ComponentRegistry.get()?.inject(this)
    }

    override fun queryEntities(formInstance: FormRuleInstance, resolverUseCase: FieldParser): List<FieldRestriction> {

        // Holds only this class's restrictions, which are appended after the superclass list on
        // return.
        val fix = mutableListOf<FieldRestriction>()

        // The date field is only locked when the form has no date range field
        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.dateRange.id
        }?.apply {
            // Read-only, but neither forced read-only nor required, and a missing field adds
            // nothing.
            val restrictedState = FormFieldRestrictionRequest(
                requirementRequested = false,
                readOnlyRequested = true,
                forceReadOnlyRequested = false
            )
            fix += FieldStateEntry(this, restrictedState)
        }.also {
            // it is the result of apply, which is null exactly when the form has no dateRange
            // field.
            if (it == null) {
                formInstance.fieldDefinitions.firstOrNull {
                    it.id == FieldKey.date.id
                }?.apply {
                    val restrictedState = FormFieldRestrictionRequest(
                        requirementRequested = false,
                        readOnlyRequested = true,
                        forceReadOnlyRequested = false
                    )
                    fix += FieldStateEntry(this, restrictedState)
                }
            }
        }

        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.allowOverlap.id
        }?.apply {
            // Only the forced read-only flag is set, and the other flags keep their default
            // values.
            val restrictedState = FormFieldRestrictionRequest(
                forceReadOnlyRequested = true
            )
            fix += FieldStateEntry(this, restrictedState)
        }

        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.customer_project.id
        }?.apply {
            // The lambda casts the properties to Timesheet. A null status or any flag other than
            // Await yields null, and Await yields read-only and hidden only when
            // approvalPolicy.canEditEntity returns true for a timesheet.
            val update = DirectFieldRestriction(this) { properties: PropertiesHolder, _ ->
                (properties as Timesheet).status?.let { id ->
                    StatusFlag.fromCode(id)
                }.let {
                    if (it == StatusFlag.Await) {
                        if (approvalPolicy.canEditEntity(it, EntityType.timeSheet)) {
                            FormFieldRestrictionRequest(
                                readOnlyRequested = true,
                                hideRequested = true
                            )
                        } else null
                    } else null
                }
            }
            fix += update
        }

        // Superclass restrictions come first, followed by the date or date-range lock,
        // allowOverlap and customer_project, in that order.
        return (super.queryEntities(formInstance, resolverUseCase) as List<FieldRestriction>) + fix
    }

}
