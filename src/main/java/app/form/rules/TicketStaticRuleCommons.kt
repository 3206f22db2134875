/*
 * Provides the customer/project rule shared by the ticket creation and receipt forms. Its
 * dependencies are injected in init. The rule built by buildCustomerProjectRule either pre-fills
 * the field from the ticket's envelope, requests a requirement, or adds a select-client hint,
 * depending on the envelope's ids and readFlagsUseCase.isReadOnly.
 */
package app.form.rules

import app.core.EntityLocalizer
import app.core.Formatter
import app.core.TimesheetStatus
import app.data.contracts.PositionLookup
import app.di.ComponentRegistry
import app.envelope.Ticket
import app.form2.FormFieldRestrictionRequest as FieldRestrictionRequest
import app.model2.FormFieldState
import app.form2.KeyedFieldRestriction
import app.model2.FieldKey
import app.timesheet.FormFieldDefinition
import app.util.StringUtilsKt.readResourceString

class TicketStaticRuleCommons {
    lateinit var readEnvelopeUseCase: PositionLookup
    lateinit var readResourceStringUseCase: EntityLocalizer
    lateinit var readFlagsUseCase: TimesheetStatus
    lateinit var readConfigUseCase: Formatter

    init {
        ComponentRegistry.instance?.inject(this)
    }

    /**
     * The ticketType field id is passed to KeyedFieldRestriction together with the definition, and
     * the lambda ignores its first argument.
     */
    fun buildCustomerProjectRule(
        customerProjectFieldDefinition: FormFieldDefinition
    ): KeyedFieldRestriction = KeyedFieldRestriction(
        customerProjectFieldDefinition,
        FieldKey.ticketType.id) { _, properties, fields ->
            // pre-populate customer and project from the ticket's envelope unless the user changed the field
            val customerProjectFieldState = (fields as List<FormFieldState>).firstOrNull {
                it.field.fieldId == FieldKey.customer_project.id
            }
            // A missing field state, like a modified one, yields null.
            if (customerProjectFieldState?.isModified == false) {
                // The non-null assertion requires the ticket's envelope to exist; a null lookup
                // throws NullPointerException during evaluation.
                val envelopeEntry = readEnvelopeUseCase.getEntryAt(
                    (properties as Ticket).envelopeId
                )!!
                val customer = envelopeEntry.customerId
                val project = envelopeEntry.projectId
                // An id of 0 counts as absent. Example: customer 12 and project 40 request
                // "12:40", while customer 12 with project 0 falls through to the read-only or
                // required branch.
                if (customer != 0 && project != 0) {
                    // customer exists, just pre-populate here and leave
                    FieldRestrictionRequest(
                        requirementRequested = true,
                        valueRequested = "$customer:$project"
                    )
                } else if (readFlagsUseCase.isReadOnly) {
                    // require the field, leave it empty and show the select-client hint
                    FieldRestrictionRequest(
                        requirementRequested = true,
                        valueRequested = "",
                        persistentInfo = mutableListOf(
                            readResourceString("select_client_in_envelope", readResourceStringUseCase)
                        )
                    )
                } else {
                    // otherwise just mark the field as required
                    FieldRestrictionRequest(
                        requirementRequested = true
                    )
                }
            } else null
        }
}
