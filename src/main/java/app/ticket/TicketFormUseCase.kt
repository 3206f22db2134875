/*
 * Converts between form field states and Ticket entities on top of BaseFormFieldMapper. Edits flow
 * in through updateEntity, which applies the fields to a copy of the ticket or, when a target
 * envelope is chosen, to a new ticket under that envelope. validateEntity flows the other way,
 * writing the ticket's values back into each field's state, and filterRows adjusts rows during
 * editing by clearing the project task after a customer/project change and recomputing the price
 * calculation. The lateinit collaborators are read inside these methods, so they must be set
 * before any of them is called.
 */
package app.ticket

import app.core.FieldParser
import app.data.contracts.ListenerMarker
import app.di.ComponentRegistry
import app.envelope.Ticket
import app.forms.AttachmentDao
import app.forms.FormRepository
import app.forms.ProjectDao
import app.forms.RuleAction
import app.model2.Field2
import app.model2.FieldKey
import app.model2.SelectableValue as FieldValue
import app.model2.SelectableValue.IntValue
import app.model2.SelectableValue.BoolValue
import app.model2.SelectableValue.DateValue
import app.model2.SelectableValue.DecimalValue
import app.model2.SelectableValue.IntPairValue
import app.model2.SelectableValue.StringValue
import app.model2.FormFieldState
import app.model2.PropertiesHolder
import app.model2.Selectable
import app.form2.FormRule.RuleCondition
import app.timesheet.BaseFormFieldMapper
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName

class TicketFormUseCase: BaseFormFieldMapper(), ListenerMarker {

    lateinit var userRepository: ProjectDao
    lateinit var entityRepository: AttachmentDao
    lateinit var formRuleRepository: FormRepository
    lateinit var fieldResolverUseCase: FieldParser
    lateinit var formatterUseCase: app.core.Formatter

    init { ComponentRegistry.getInstance()?.register(this) }

    @Suppress("UNCHECKED_CAST")
    override fun updateEntity(entity: PropertiesHolder, fields: List<*>): PropertiesHolder {
        entity as Ticket
        fields as List<Field2>

        val target = fields.find { it.fieldId == FieldKey.targetEnvelope.id }
        // A target envelope field with a null value, or no such field at all, keeps the ticket
        // under its current envelope.
        val targetEnvelopeId = target?.unwrappedValue as Int?
        val updated = (
                        if (targetEnvelopeId != null) {
                            // Only the ticket id carries over from the old ticket here; every
                            // other value of the new ticket comes from applyFields or from what
                            // Ticket starts with.
                            Ticket(
                                target!!.unwrappedValue as Int,
                                entity.ticketId
                            )
                        } else {
                            // Copied so applyFields does not change the caller's ticket.
                            entity.copy()
                        }
                )
            .apply {
                applyFields(fields)
            }

        return super.updateEntity(updated, fields)
    }

    override fun validateEntity(
        entity: PropertiesHolder,
        fieldsState: List<*>,
        optional: Boolean
    ): List<FormFieldState> {
        val fields = super.validateEntity(entity, fieldsState, optional) as List<FormFieldState>

        // Non-ticket entities get the superclass result unchanged.
        if (entity !is Ticket) return fields

        return fields.map {
            val clone = it.field.copy()

            // Keys not listed keep the copied field's value, so their state is left as super
            // produced it.
            when(FieldKey.fromId(it.field.fieldId)) {
                FieldKey.referenceNumber -> clone.fieldValue = IntValue(entity.referenceNumber)
                FieldKey.itemid -> clone.fieldValue = IntValue(entity.itemId)
                FieldKey.customer_project -> clone.fieldValue = IntPairValue(
                    entity.customerId,
                    entity.projectId
                )
                FieldKey.vendorid -> clone.fieldValue = IntValue(entity.vendorId)
                FieldKey.projecttaskid -> clone.fieldValue = IntValue(entity.projectTaskId)
                FieldKey.userLocationid -> clone.fieldValue = IntValue(entity.userLocationId)
                FieldKey.taxLocationid -> clone.fieldValue = IntValue(entity.taxLocationId)
                FieldKey.city -> clone.fieldValue = StringValue(entity.city)
                FieldKey.date -> clone.fieldValue = DateValue(entity.date)
                FieldKey.status -> clone.fieldValue = StringValue(entity.status)
                FieldKey.paymentTypeid -> clone.fieldValue =
                    IntValue(entity.paymentTypeId)
                FieldKey.quantity -> clone.fieldValue = DecimalValue(entity.quantity)
                FieldKey.cost -> clone.fieldValue = DecimalValue(entity.cost)
                FieldKey.currencyCost -> clone.fieldValue = DecimalValue(entity.currencyCost)
                // This link shows the cost as text; a null cost gives StringValue(null).
                FieldKey.foreignCurrencyPriceSubformLink -> clone.fieldValue =
                    StringValue(entity.cost?.toString())
                FieldKey.currency -> clone.fieldValue = StringValue(entity.currency)
                FieldKey.currencySymbol -> clone.fieldValue = StringValue(entity.currencySymbol)
                FieldKey.currencyRate -> clone.fieldValue = DecimalValue(entity.currencyRate)
                // The price calculation shows the ticket's total in its currency.
                FieldKey.priceCalculation -> clone.fieldValue = StringValue(formatterUseCase.formatAmount(entity.total, entity.currency))
                FieldKey.description -> clone.fieldValue = StringValue(entity.description)
                FieldKey.notes -> clone.fieldValue = StringValue(entity.notes)
                FieldKey.billable -> clone.fieldValue = BoolValue(entity.billable)
                FieldKey.attachments -> clone.fieldValue = IntValue(entity.sequence)
                FieldKey.ticketType -> clone.fieldValue = IntValue(entity.ticketType.value)
                FieldKey.missingReceipt -> clone.fieldValue = BoolValue(entity.missingReceipt)
                else -> {/* nothing */}
            }

            // In optional mode an empty value does not replace the current one
            if (!optional || !clone.isEmptyValue()) it.field = clone

            // it.field may already have been replaced on the state from super before copyEmpty
            // copies it, so the states in that list change as well.
            it.copyEmpty()
        }
    }

    /**
     * A new ticket belongs to the envelope given by entityType, in that envelope's currency, and starts with id 0.
     */
    override fun createNewEntity(entityType: Int): PropertiesHolder {
        val defaultProject = userRepository.getDefaultProject()

        return Ticket(
            entityType,
            0,
        ).apply {
            // No default project, or a null tenantId, leaves userId at 0.
            userId = defaultProject?.tenantId ?: 0
            // currency is overwritten only when the envelope reference and its currency both
            // exist; otherwise the Ticket's starting value stays.
            entityRepository.getReference(entityType)?.currency?.let { currency = it }
        }
    }

    override fun filterRows(
        fields: List<*>,
        type: Int,
        selectable: Selectable
    ): List<FormFieldState> {
        val rows = (super.filterRows(fields, type, selectable) as List<FormFieldState>).map {
            // When type is the customer/project field id, the project task row is replaced by an
            // empty copy whose value is IntValue(0), so the task value is reset whenever that
            // field is the one given.
            if (type == FieldKey.customer_project.id && it.field.fieldId == FieldKey.projecttaskid.id) {
                it.copyEmpty().apply {
                    field.fieldValue = IntValue(0)
                }
            } else {
                it
            }
        }
        // The price calculation follows the edits: the total a ticket with these values gets.
        rows.find { it.field.fieldId == FieldKey.priceCalculation.id }?.let { row ->
            val ticket = Ticket(0, 0).apply { applyFields(rows.map { it.field }) }
            // Ticket(0, 0) is only a scratch ticket for the total; values absent from rows stay as
            // Ticket(0, 0) starts them, and without a price calculation row the rows are returned
            // as they are.
            row.field = row.field.copy().apply { fieldValue = StringValue(formatterUseCase.formatAmount(ticket.total, ticket.currency)) }
        }
        return rows
    }

    /**
     * Rules come from the newTicket form and must make attachments required. Because conditions
     * are flattened before firstOrNull, a leading rule with no conditions is passed over for the
     * next rule's first condition. No matching rule or condition yields false.
     */
    fun shouldRequireReceipt(entity: PropertiesHolder): Boolean {
        // Only the first condition of the first rule that makes attachments required is evaluated
        return (formRuleRepository.getFormFields(FormName.newTicket) as List<app.forms.FormRule>)
            .filter { it.action == RuleAction.required && it.actionFieldReferences.contains("attachments") }
            .flatMap { it.conditions as List<app.forms.Condition> }
            .map {
                // Each form condition is copied field by field into the evaluable RuleCondition;
                // the chosen one is evaluated with the entity's own fields as states flagged
                // false.
                RuleCondition(it.condition, it.conditionFieldReference, it.value, it.required, it.conditionType)
            }
            .firstOrNull()
            ?.evaluate(
                entity,
                EntityType.receipt,
                entity.properties.fields.map { FormFieldState(it, false) },
                fieldResolverUseCase
            ) ?: false
    }
}
