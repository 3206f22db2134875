/*
 * Builds the ticket receipt form restrictions, appended after those of TicketFormRule. The date
 * field only gets the inherited range rule, and the reference number is always requested visible.
 * Customer/project uses the shared TicketStaticRuleCommons rule when readFlagsUseCase reports
 * submission. Otherwise it becomes read-only and required while the parent envelope awaits and the
 * receipt entity is editable in that status.
 */
package app.form.rules

import app.core.FieldParser
import app.di.ComponentRegistry
import app.envelope.Ticket
import app.form2.DirectFieldRestriction
import app.form2.FieldRuleSet as FieldRestriction
import app.form2.FormFieldRestrictionRequest as FieldRestrictionRequest
import app.form2.FieldStateEntry
import app.form2.FormRuleInstance
import app.model2.FieldKey
import app.model2.StatusFlag
import com.oracle.openair.mobile.EntityType

class TicketReceiptFormRules : TicketFormRule() {
    lateinit var createAndEditTicketStaticRuleCommons: TicketStaticRuleCommons

    init {
        ComponentRegistry.instance?.inject(this)
    }

    override fun queryEntities(
        formInstance: FormRuleInstance,
        resolverUseCase: FieldParser
    ): List<FieldRestriction> {
        val rules = mutableListOf<FieldRestriction>()

        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.date.id
        }?.let {
            rules += dateRangeRule(it)
        }

        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.customer_project.id
        }?.let {
            if (readFlagsUseCase.isSubmitted) rules += createAndEditTicketStaticRuleCommons.buildCustomerProjectRule(it)
            else {
                rules += DirectFieldRestriction(
                    it,
                    { properties, _ ->
                        val envelopeId = (properties as Ticket).envelopeId
                        // A missing envelope or status leaves status null, so the rule yields
                        // null.
                        val envelope = readEnvelopeUseCase.getEntryAt(envelopeId)
                        val status = envelope?.status?.let {
                            StatusFlag.fromCode(it)
                        }
                        if (status != null &&
                            status == StatusFlag.Await &&
                            readFlagsUseCase.canEditEntity(
                                status, EntityType.receipt
                            )
                        ) {
                            FieldRestrictionRequest(readOnlyRequested = true, requirementRequested = true)
                        } else null
                    }
                )
            }
        }

        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.referenceNumber.id
        }?.let {
            // FieldStateEntry carries a fixed request rather than a lambda, so the reference
            // number is unhidden on every evaluation regardless of field state.
            rules += FieldStateEntry(
                it, FieldRestrictionRequest(hideRequested = false)
            )
        }

        // Superclass rules come first; these are appended.
        return (super.queryEntities(formInstance, resolverUseCase) as List<FieldRestriction>) + rules
    }
}
