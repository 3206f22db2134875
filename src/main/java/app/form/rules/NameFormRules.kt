package app.form.rules

import app.core.FieldParser
import app.drafts.NameFormCommons
import app.form2.DirectFieldRestriction
import app.form2.FieldRuleSet as FieldRestriction
import app.form2.FormFieldRestrictionRequest
import app.form2.FormRuleInstance
import app.di.ServiceLocator
import app.model2.FieldKey
import app.model2.SelectableValue
import app.model2.FieldListUtil
import app.model2.FormFieldState
import app.util.DateUtils
import com.oracle.openair.mobile.DraftType

/**
 * Fills in the name field from the date field.
 *
 * When a name field is present, the date field is made visible and the name gets the formatted
 * name for the selected date as its default answer, unless the user already changed the name.
 */
abstract class NameFormRules: CustomFieldsFormResolver() {

    abstract val draftType: DraftType

    /**
     * A scoped instance is preferred; the global container is the fallback when the scope has
     * none.
     */
    private val nameFormCommons: NameFormCommons
        get() = ServiceLocator.scope.getOrNull<NameFormCommons>() ?: ServiceLocator.koin.get<NameFormCommons>()

    override fun queryEntities(formInstance: FormRuleInstance, resolverUseCase: FieldParser): List<FieldRestriction> {
        val rules = mutableListOf<FieldRestriction>()
        val nameRule = formInstance.fieldDefinitions.firstOrNull { it.id == FieldKey.Name.id }?.let {
            DirectFieldRestriction(it)
            { properties, fields ->
                val asDate = FieldListUtil.find(fields as List<FormFieldState>, FieldKey.date)?.field?.fieldValue as? SelectableValue.DateValue
                val localDate = asDate?.value?.let { DateUtils.toLocalDateTime(it).date }
                val nameExpected = nameFormCommons.formatName(draftType,localDate)

                val dnameField = FieldListUtil.find(fields, FieldKey.Name)
                val dname = dnameField?.field?.fieldValue as SelectableValue.StringValue
                // A modified name equal to the expected name is not treated as changed, so it
                // keeps following the date. A stored name other than the expected one (a draft
                // opened again) is kept too, until the date is changed in the form.
                val dateModified = nameExpected != dname.value && (dnameField?.isModified == true
                        || (FieldListUtil.find(fields, FieldKey.date)?.isModified == false && !dname.value.isNullOrEmpty()))

                // a name the user changed is kept; otherwise the expected name is the default for a set date
                when {
                    dateModified -> null
                    asDate?.isEmpty(true) == false -> {
                        // An empty formatted name becomes null so no blank default overwrites the
                        // field.
                        FormFieldRestrictionRequest(valueRequested = nameExpected.ifEmpty { null })
                    }
                    else -> null
                }
            }
        }

        // The date field is forced visible only when a name rule exists, since the name is derived
        // from it.
        if (nameRule != null) {
            /* The date field is always shown next to the name. */
            formInstance.fieldDefinitions.firstOrNull {
                it.id == FieldKey.date.id
            }?.let {
                rules += DirectFieldRestriction(
                    it,
                    { _, _ -> FormFieldRestrictionRequest(hideRequested = false) }
                )
            }

            rules += nameRule
        }

        // These rules are returned alone; the parent resolver's rules are not included.
        return rules
    }
}
