package app.model2

import app.model.EntityCode

/**
 * Lookups on a set of id/value fields, such as a time card's grouping key or a time entry's grid
 * values.
 */

/** The filled fields (see [IdField.isEmptyValue]), one per field id. */
fun Collection<IdField>.distinctById(): List<IdField> = filter { !it.isEmptyValue() }.distinctBy { it.fieldId }

/** The value of the field with this id as an int; null when there is none or it is not a number. */
fun Collection<IdField>.intValueOf(fieldId: Int): Int? = firstOrNull { it.fieldId == fieldId }?.fieldValue?.toIntOrNull()

/** The value of the field with this id; "" when there is none. */
fun Collection<IdField>.stringValueOf(fieldId: Int): String = firstOrNull { it.fieldId == fieldId }?.fieldValue ?: ""

/** Only the fields whose ids are in [fieldIds]. */
fun Collection<IdField>.retainKeys(fieldIds: Collection<Int>): Set<IdField> = filter { it.fieldId in fieldIds }.toSet()

/** The fields as form fields of the module. */
fun Collection<IdField>.fieldsFor(module: EntityCode): List<Field2> = map { it.toField(module) }
