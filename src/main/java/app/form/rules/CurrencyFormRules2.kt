/*
 * Adds currency and customer/project restrictions to an envelope form, after the rules of
 * CustomFieldsFormResolver. The currency field is hidden for a company without multi-currency.
 * Otherwise it is made read-only when the lock-down flag is editable, or when changing the
 * envelope currency is not allowed and the envelope's count from envelopeRepository is non-zero.
 * Customer/project becomes read-only under the one-project-per-envelope flag while the envelope is
 * submitted or awaiting.
 */
package app.form.rules

import app.core.FieldParser
import app.core.RecordSource
import app.di.ComponentRegistry
import app.form2.DirectFieldRestriction
import app.form2.FieldRuleSet as FieldRestriction
import app.form2.FormFieldRestrictionRequest as FieldRestrictionRequest
import app.model2.FormFieldState
import app.form2.FormRuleInstance
import app.model2.FieldKey
import app.model2.PermissionFlag
import app.model2.StatusFlag
import app.envelope.Envelope
import app.forms.AttachmentDao
import app.core.TimesheetStatus

class CurrencyFormRules2 : CustomFieldsFormResolver() {

    lateinit var readFlagsUseCase: TimesheetStatus
    lateinit var envelopeRepository: AttachmentDao
    lateinit var companyUseCase: RecordSource

    init {
        ComponentRegistry.instance?.inject(this)
    }

    override fun queryEntities(
        formInstance: FormRuleInstance,
        resolverUseCase: FieldParser
    ): List<FieldRestriction> {
        val rules = mutableListOf<FieldRestriction>()

        formInstance.fieldDefinitions.firstOrNull {
            it.id == FieldKey.currency.id
        }?.let { fieldDefinition ->
            rules += DirectFieldRestriction(
                fieldDefinition) { properties, fields ->
                    val currencyField = (fields as List<FormFieldState>).firstOrNull {
                        it.field.fieldId == FieldKey.currency.id
                    } ?: return@DirectFieldRestriction null
                    if (!companyUseCase.getRecord().isMultiCurrency) {
                        FieldRestrictionRequest(
                            hideRequested = true
                        )
                    } else {
                        // get currencies count here
                        val count = envelopeRepository.countByEntity(
                            (properties as Envelope).id
                        )
                        val te_lock_down_mc = readFlagsUseCase.isEditable(PermissionFlag.te_lock_down_mc)
                        // Examples: an editable lock-down flag gives read-only regardless of
                        // count. Otherwise, allowChange false with a count of 3 gives read-only,
                        // while a count of 0 or allowChange true gives false.
                        val disabled = if (te_lock_down_mc) true else {
                            val allowChange = readFlagsUseCase.isEditable(PermissionFlag.te_allow_envelope_currency_change)
                            (!allowChange && count != 0)
                        }
                        FieldRestrictionRequest(
                            readOnlyRequested = disabled
                        )
                    }
                }
        }

        /* With one project per envelope, customer/project is locked once the envelope is submitted or awaiting approval. */
        formInstance.fieldDefinitions.find { it.id == FieldKey.customer_project.id }?.let {field->
            rules += DirectFieldRestriction(field){properties, _->
                val wasLockProjectFlag = readFlagsUseCase.isEditable(PermissionFlag.te_one_project_per_envelope)
                if (wasLockProjectFlag) {
                    val envelope = (properties as Envelope)
                    // A null status code gives a null status, which matches neither case and
                    // yields no restriction.
                    val status = envelope.status?.let { StatusFlag.fromCode(it) }
                    if (status == StatusFlag.Submitted || status == StatusFlag.Await) FieldRestrictionRequest(readOnlyRequested = true) else null
                } else null
            }
        }
        // Rules from the superclass come first, followed by these.
        return (super.queryEntities(formInstance, resolverUseCase) as List<FieldRestriction>) + rules
    }
}
