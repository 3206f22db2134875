/*
 * Builds the field restrictions for the ticket creation form and appends them after those returned
 * by the LocationFormRules superclass. For each of the date, item id, payment type and billable
 * fields found in the form definition, a DirectFieldRestriction lambda computes a requested value
 * from the current field states. It returns null, leaving the field alone, once the user has
 * modified it. The date field also gets the inherited dateRangeRule. Customer/project gets the
 * shared TicketStaticRuleCommons rule only when readFlagsUseCase reports the ticket as submitted.
 */
package app.form.rules

import app.core.FieldParser
import app.di.ComponentRegistry
import app.envelope.Ticket
import app.form2.DirectFieldRestriction
import app.form2.FieldRuleSet as FieldRestriction
import app.form2.FormFieldRestrictionRequest as FieldRestrictionRequest
import app.form2.FormRuleInstance
import app.model2.FieldKey
import app.model2.FormFieldState
import app.model2.PermissionFlag
import app.timesheet.FormFieldDefinition
import java.text.SimpleDateFormat
import java.util.Locale

class CreateTicketFormRules : LocationFormRules()  {
    /**
     * Set by ComponentRegistry injection in init. If the registry instance is null, nothing is
     * injected and the first read in queryEntities throws UninitializedPropertyAccessException.
     */
    lateinit var createAndEditTicketStaticRuleCommons: TicketStaticRuleCommons

    init {
        ComponentRegistry.instance?.inject(this)
    }

    private fun buildDateRule(
        fieldDefinitionDateField: FormFieldDefinition
    ): DirectFieldRestriction =
        DirectFieldRestriction(
            fieldDefinitionDateField,
            { properties, fields ->
                val date = findField(FieldKey.date, fields as List<FormFieldState>)
                // A date field missing from the states yields null here, because null == false is
                // false, so no default is requested. A fresh SimpleDateFormat is built on each
                // evaluation, so no instance of that non-thread-safe class is shared between
                // calls. Its output follows the yyyy-MM-dd pattern in the default locale.
                if (date?.isModified == false && fieldDefinitionDateField.defaultValue.isEmpty(true)) {
                    // No default is offered when the envelope has no date, nor when the date
                    // field's definition has a default of its own.
                    readTicketUseCase.getDateAt((properties as Ticket).envelopeId)?.let { ticketDate ->
                        FieldRestrictionRequest(
                            valueRequested = SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.getDefault()
                            ).format(ticketDate)
                        )
                    }
                } else null
            }
        )

    override fun queryEntities(
        formInstance: FormRuleInstance,
        resolverUseCase: FieldParser
    ): List<FieldRestriction> {
        val rules = mutableListOf<FieldRestriction>()

        // Only the first definition with a matching id receives rules. A form without a date field
        // gets neither the default-date rule nor the date-range rule.
        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.date.id
        }?.let {
            rules += buildDateRule(it)
            rules += dateRangeRule(it)
        }

        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.customer_project.id
        }?.let {
            if (readFlagsUseCase.isSubmitted) rules += createAndEditTicketStaticRuleCommons.buildCustomerProjectRule(it)
        }

        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.itemid.id
        }?.let { fieldDefinition ->
            rules += DirectFieldRestriction(
                fieldDefinition,
                { _, fields ->
                    val ids = selectedTypeIds(fields as List<FormFieldState>)
                    val field = findField(FieldKey.itemid, fields)
                    val modified = field?.isModified ?: false
                    // Example: a single selected type id 42 with an untouched item field requests
                    // "42", while zero or two ids give null. A missing item field state counts as
                    // unmodified.
                    if (ids.size == 1 && !modified) {
                        FieldRestrictionRequest(
                            valueRequested = ids.first().toString()
                        )
                    } else null
                }
            )
        }

        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.paymentTypeid.id
        }?.let { fieldDefinition ->
            rules += DirectFieldRestriction(
                fieldDefinition,
                { _, fields ->
                    // The service's count is the default payment type's id.
                    staticDataUseCase.count?.let { id ->
                        val paymentTypeField = findField(FieldKey.paymentTypeid, fields as List<FormFieldState>)
                        // A missing payment type state is treated like an unmodified one, so the
                        // default is still requested. A null count yields no request at all.
                        if (paymentTypeField == null || !paymentTypeField.isModified) {
                            FieldRestrictionRequest(
                                valueRequested = id.toInt().toString()
                            )
                        } else null
                    }
                }
            )
        }

        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.billable.id
        }?.let { fieldDefinition ->
            rules += DirectFieldRestriction(
                fieldDefinition,
                { _, fields ->
                    val billable = findField(FieldKey.billable, fields as List<FormFieldState>)
                    // only unmodified fields get the default
                    if (billable != null && !billable.isModified) {
                        // The default is "true" unless the te_tickets_default_non_billable flag is
                        // editable, in which case it is "false". A missing billable state yields
                        // null, unlike payment type above.
                        FieldRestrictionRequest(
                            valueRequested = (!readFlagsUseCase.isEditable(
                                PermissionFlag.te_tickets_default_non_billable
                            )).toString()
                        )
                    } else null
                }
            )
        }

        // Superclass rules come first and these are appended after them. The cast to the list type
        // is unchecked.
        return (super.queryEntities(formInstance, resolverUseCase) as List<FieldRestriction>) + rules
    }
}
