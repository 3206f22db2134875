/*
 * resolve ignores the entity, entity type, fields and parser and returns the request given at
 * construction, the same instance on every call, so anything that changes that request changes
 * every later result.
 */
package app.form2

import app.core.FieldParser
import app.model2.PropertiesHolder
import app.timesheet.FormFieldDefinition
import com.oracle.openair.mobile.EntityType

/**
 * A rule that puts the same restriction on its field whatever the entity and fields are.
 */
class FieldStateEntry(
    private val field: FormFieldDefinition,
    private val state: FormFieldRestrictionRequest
) : FieldRuleSet {

    override fun getTargetField(): FormFieldDefinition = field

    override fun resolve(
        entity: PropertiesHolder,
        entityType: EntityType,
        localFields: List<*>,
        fieldResolverUseCase: FieldParser
    ): FormFieldRestrictionRequest = state
}
