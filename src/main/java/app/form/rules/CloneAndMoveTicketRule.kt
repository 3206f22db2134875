package app.form.rules

import app.core.FieldParser
import app.di.ComponentRegistry
import app.envelope.Ticket
import app.form2.DirectFieldRestriction
import app.form2.FieldRuleSet as FieldRestriction
import app.form2.FieldStateEntry
import app.form2.FormFieldRestrictionRequest
import app.form2.FormRuleInstance
import app.model2.FieldKey
import javax.inject.Inject

/**
 * Rules for the clone-and-move ticket form.
 */
class CloneAndMoveTicketRule : TicketFormBuilder() {

    @Inject
    lateinit var cloneAndMoveTicketStaticRuleCommons: EnvelopeFieldFactory

    init {
        ComponentRegistry.get()?.inject(this)
    }

    override fun queryEntities(
        formInstance: FormRuleInstance,
        resolverUseCase: FieldParser
    ): List<FieldRestriction> {
        val props = mutableListOf<FieldRestriction>()

        // The ticket type is shown but cannot be edited.
        formInstance.fieldDefinitions.findOnce(id = FieldKey.ticketType.id)?.let {
            props.add(
                FieldStateEntry(
                    field = it,
                    state = FormFieldRestrictionRequest(
                        readOnlyRequested = true
                    )
                )
            )
        }
        formInstance.fieldDefinitions.findOnce(id = FieldKey.targetEnvelope.id)?.let { targetField ->
            props.add(cloneAndMoveTicketStaticRuleCommons.createTargetEnvelopeField(targetField))

            // The ticket's current envelope is preselected as the target. This happens only when
            // that envelope is allowed and the target's selectable value is selected, or when no
            // such value exists.
            props.add(DirectFieldRestriction(targetField) { entity, fields ->
                val moveToEnvelope = (entity as Ticket).envelopeId
                // With no selectable value present, the check defaults to true.
                val isLabor = fields.findField(FieldKey.targetEnvelope)?.field?.selectableValue
                    ?.isSelected() ?: true

                if (cloneAndMoveTicketStaticRuleCommons.allowedEnvelopeIds()
                        .contains(moveToEnvelope) && isLabor
                ) {
                    FormFieldRestrictionRequest(
                        valueRequested = moveToEnvelope.toString()
                    )
                } else {
                    null
                }
            })
        }

        // Customer project and task fields get their rules only when project tasks are enabled.
        if (readFlagsUseCase.isProjectTaskEnabled) {
            formInstance.fieldDefinitions.findOnce(id = FieldKey.customer_project.id)?.let {
                props.add(cloneAndMoveTicketStaticRuleCommons.createCustomerProjectField(it))
            }
            formInstance.fieldDefinitions.findOnce(id = FieldKey.projecttaskid.id)?.let {
                props.add(cloneAndMoveTicketStaticRuleCommons.createProjectTaskField(it))
            }
        }

        formInstance.fieldDefinitions.findOnce(id = FieldKey.date.id)?.let {
            // The date is validated against the range of the chosen target envelope.
            props.add(dateRangeRule(it, FieldKey.targetEnvelope))
        }

        // Base rules come first, followed by this form's rules.
        return super.queryEntities(formInstance, resolverUseCase) + props
    }
}
