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
import app.model2.SelectableValue.BoolValue
import app.model2.SelectableValue.DateValue
import app.model2.SelectableValue.DecimalValue
import app.model2.SelectableValue.IntPairValue
import app.model2.SelectableValue.StringValue
import app.model2.FormFieldState
import app.model2.PropertiesHolder
import app.model2.Selectable
import app.rules.ConditionRules.RuleCondition
import app.timesheet.BaseFormFieldMapper
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName

class TicketFormUseCase: BaseFormFieldMapper(), ListenerMarker {

    lateinit var userRepository: ProjectDao
    lateinit var entityRepository: AttachmentDao
    lateinit var formRuleRepository: FormRepository
    lateinit var fieldResolverUseCase: FieldParser

    init { ComponentRegistry.getInstance()?.register(this) }

    @Suppress("UNCHECKED_CAST")
    override fun <T : PropertiesHolder> applyFormOnEntity(entity: T, fields: List<Field2>): T {
        entity as Ticket

        // The target envelope field, when present and set, decides which envelope the updated
        // ticket belongs to.
        val target = fields.find { it.fieldId == FieldKey.targetEnvelope.id }
        val targetEnvelopeId = target?.unwrappedValue as Int?
        val updated = (
                        if (targetEnvelopeId != null) {
                            // Moving to another envelope builds a fresh ticket that keeps only the
                            // ticket id; every other value comes from the form fields applied
                            // below.
                            Ticket(
                                envelopeId = (target!!.fieldValue as FieldValue.Int).value!!,
                                id = entity.ticketId
                            )
                        } else {
                            // Without a target the entity is copied, so the caller's instance is
                            // left unchanged by applyFields.
                            entity.copy()
                        }
                )
            .apply {
                applyFields(fields)
            }

        // Envelope-specific fields are applied here first, then the base mapper applies its shared
        // handling to the same result.
        return super.applyFormOnEntity(updated as T, fields)
    }

    override fun validateEntity(
        entity: PropertiesHolder,
        fieldsState: List<FormFieldState>,
        optional: Boolean
    ): List<FormFieldState> {
        // Base validation runs first; the ticket values below then overwrite the fields it
        // returned.
        val fields = super.validateEntity(entity, fieldsState, optional)

        // Non-ticket entities keep the base result unchanged.
        if (entity !is Ticket) return fields

        return fields.map {
            // A copy is changed, so the original field stays intact when optional mode rejects an
            // empty value.
            val clone = it.field.copy()

            when(FieldKey.lookup(it.field.fieldId)) {
                FieldKey.referenceNumber -> clone.fieldValue = FieldValue.Int(value = entity.referenceNumber)
                FieldKey.itemid -> clone.fieldValue = FieldValue.Int(value = entity.itemId)
                // Customer and project share one field, stored as a pair.
                FieldKey.customer_project -> clone.fieldValue = IntPairValue(
                    value1 = entity.customerId,
                    value2 = entity.projectId
                )
                FieldKey.vendorid -> clone.fieldValue = FieldValue.Int(value = entity.vendorId)
                FieldKey.projecttaskid -> clone.fieldValue = FieldValue.Int(value = entity.projectTaskId)
                FieldKey.userLocationid -> clone.fieldValue = FieldValue.Int(value = entity.userLocationId)
                FieldKey.taxLocationid -> clone.fieldValue = FieldValue.Int(value = entity.taxLocationId)
                FieldKey.city -> clone.fieldValue = StringValue(value = entity.city)
                FieldKey.date -> clone.fieldValue = DateValue(value = entity.date)
                FieldKey.status -> clone.fieldValue = StringValue(value = entity.status)
                FieldKey.paymentTypeid -> clone.fieldValue =
                    FieldValue.Int(value = entity.paymentTypeId)
                FieldKey.quantity -> clone.fieldValue = DecimalValue(value = entity.quantity)
                FieldKey.cost -> clone.fieldValue = DecimalValue(value = entity.cost)
                FieldKey.currencyCost -> clone.fieldValue = DecimalValue(value = entity.currencyCost)
                // This link field shows the cost as text; a null cost gives a null string.
                FieldKey.foreignCurrencyPriceSubformLink -> clone.fieldValue =
                    StringValue(value = entity.cost?.toString())
                FieldKey.currency -> clone.fieldValue = StringValue(value = entity.currency)
                FieldKey.currencySymbol -> clone.fieldValue = StringValue(value = entity.currencySymbol)
                FieldKey.currencyRate -> clone.fieldValue = DecimalValue(value = entity.currencyRate)
                FieldKey.description -> clone.fieldValue = StringValue(value = entity.description)
                FieldKey.notes -> clone.fieldValue = StringValue(value = entity.notes)
                FieldKey.billable -> clone.fieldValue = BoolValue(value = entity.billable)
                // The attachments field carries the ticket's sequence number, not an attachment
                // count.
                FieldKey.attachments -> clone.fieldValue = FieldValue.Int(value = entity.sequence)
                // The ticket type is stored by its numeric code.
                FieldKey.ticketType -> clone.fieldValue = FieldValue.Int(value = entity.ticketType.code)
                FieldKey.missingReceipt -> clone.fieldValue = BoolValue(value = entity.missingReceipt)
                else -> {/* nothing */}
            }

            // In optional mode an empty value does not replace the current one
            if (!optional || !clone.isEmptyValue()) it.field = clone

            // Every state is returned through copyEmpty, whether or not its field was replaced.
            it.copyEmpty()
        }
    }

    /**
     * A new ticket belongs to the envelope given by entityType and starts with id 0.
     */
    override fun createNewEntity(entityType: Int): PropertiesHolder {
        val defaultProject = userRepository.getDefaultProject()

        return Ticket(
            envelopeId = entityType,
            id = 0,
        ).apply {
            // With no default project the user id falls back to 0.
            userId = defaultProject?.tenantId ?: 0
        }
    }

    override fun filterRows(
        fields: List<FormFieldState>,
        type: Int,
        selectable: Selectable
    ): List<FormFieldState> {
        return super.filterRows(fields, type, selectable).map {
            // Changing the customer/project pair clears the project task, since a task chosen for
            // the old project would no longer match.
            if (type == FieldKey.customer_project.id && it.field.fieldId == FieldKey.projecttaskid.id) {
                it.copyEmpty().apply {
                    field.fieldValue = FieldValue.Int(0)
                }
            } else {
                it
            }
        }
    }

    /**
     * Returns false when no rule makes attachments required or that rule has no conditions.
     */
    fun shouldRequireReceipt(entity: PropertiesHolder): Boolean {
        // Only the first condition of the first rule that makes attachments required is evaluated
        return formRuleRepository.getFormFields(FormName.newTicket)
            .filter { it.action == RuleAction.required && it.actionFieldReferences.contains("attachments") }
            .flatMap { it.conditions }
            .map {
                // Rule data is rebuilt as a RuleCondition so it can be evaluated against the
                // entity's current fields.
                RuleCondition(it.filterOperator, it.fieldReference, it.value, it.isRequired, it.conditionType)
            }
            .firstOrNull()
            ?.evaluate(
                entity,
                EntityType.receipt,
                entity.properties.fields().map { FormFieldState(it) },
                fieldResolverUseCase
            ) ?: false
    }
}
