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
import app.model2.FieldListUtil
import app.model2.FormFieldState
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
        FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.ticketType)?.let {
            props.add(
                FieldStateEntry(
                    field = it,
                    state = FormFieldRestrictionRequest(
                        readOnlyRequested = true
                    )
                )
            )
        }
        FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.targetEnvelope)?.let { targetField ->
            props.add(cloneAndMoveTicketStaticRuleCommons.createTargetEnvelopeField(targetField))

            // The ticket's current envelope is preselected as the target. This happens only when
            // that envelope is allowed and no target is chosen yet, or when the form has no
            // target state.
            props.add(DirectFieldRestriction(targetField) { entity, fields ->
                val moveToEnvelope = (entity as Ticket).envelopeId
                // With no target value present, the check defaults to true.
                val targetEmpty = findField(FieldKey.targetEnvelope, fields as List<FormFieldState>)?.field?.fieldValue
                    ?.isEmpty(true) ?: true

                if (cloneAndMoveTicketStaticRuleCommons.allEnvelopeIds
                        .contains(moveToEnvelope) && targetEmpty
                ) {
                    FormFieldRestrictionRequest(
                        valueRequested = moveToEnvelope.toString()
                    )
                } else {
                    null
                }
            })
        }

        // Customer project and task fields get their rules only in the submitted state, as in the
        // other ticket forms.
        if (readFlagsUseCase.isSubmitted) {
            FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.customer_project)?.let {
                props.add(cloneAndMoveTicketStaticRuleCommons.createCustomerProjectField(it))
            }
            FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.projecttaskid)?.let {
                props.add(cloneAndMoveTicketStaticRuleCommons.createProjectTaskField(it))
            }
        }

        FieldListUtil.find(formInstance.fieldDefinitions, FieldKey.date)?.let {
            // The date is validated against the range of the chosen target envelope.
            props.add(dateRangeRule(it, FieldKey.targetEnvelope))
        }

        // Base rules come first, followed by this form's rules.
        return (super.queryEntities(formInstance, resolverUseCase) as List<FieldRestriction>) + props
    }
}
