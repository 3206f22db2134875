/*
 * Abstract base for form fields. It pairs an integer id with a mutable tagged value, and
 * subclasses define how that value becomes display, localized and serialized text and how it is
 * set from selectables or text. Each constructor in the chain registers the new instance with the
 * component registry, and the @Inject lateinit services must be set before they are read. Equality
 * and hash code use the id and the value together.
 */
package app.model2
import app.model2.SelectableValue as FieldValue

import app.core.EntityLocalizer
import app.core.TimesheetService
import app.di.ComponentRegistry
import app.form2.FormFieldRestrictionRequest
import java.io.Serializable
import javax.inject.Inject

abstract class Field2(val fieldId: Int, value: FieldValue) : Serializable {

    init {
        ComponentRegistry.instance()?.registerField(this)
    }

    /**
     * Computed once, on the first isEmptyCached call, using the subclass override; later changes
     * to the value are not reflected.
     */
    private val emptyCheck = lazy {
        isDisplayEmpty()
    }

    @Inject
    lateinit var staticDataUseCase: TimesheetService

    @Inject
    lateinit var readResourceStringUseCase: EntityLocalizer

    var fieldValue: FieldValue = value

    /**
     * A persisted field always passes false, whatever includeZero says.
     */
    open fun isEmptyValue(includeZero: Boolean = true): Boolean {
        return if (isPersisted()) {
            fieldValue.isEmpty(false)
        } else {
            fieldValue.isEmpty(includeZero)
        }
    }

    open fun resetIfDisallowed(allowedValues: List<String>): Boolean = false


    abstract fun copy(): Field2

    override fun equals(other: Any?): Boolean =
        other is Field2 && other.fieldId == fieldId && other.fieldValue == fieldValue

    /**
     * Keeps, in order, the items whose key is in limitValues; an empty limit list returns the
     * input list itself, unfiltered.
     */
    protected fun filterByLimitValues(
        list: List<Selectable>,
        limitValues: List<Any?>
    ): List<Selectable> = if (limitValues.isNotEmpty()) {
        val values = ArrayList<Selectable>()
        for (it in list) {
            if (limitValues.contains(it.toKey())) {
                values.add(it)
            }
        }
        values
    } else {
        list
    }

    open fun isRangeField(): Boolean = false

    protected fun isRestrictionOff(restriction: FormFieldRestrictionRequest) =
        restriction.requirementRequested != true

    /**
     * Agrees with equals because it uses the same two parts; since the value is mutable, the hash
     * changes whenever the value does.
     */
    override fun hashCode(): Int = fieldId.hashCode() + (fieldValue.hashCode() * 31)

    abstract fun getDisplayValue(): String

    fun isEmptyCached(): Boolean = emptyCheck.value

    /**
     * Unwraps each value kind to its plain content; the int-pair kind becomes a Kotlin Pair.
     */
    val unwrappedValue: Any? get() = fieldValue.let {
        when (it) {
            is FieldValue.IntValue -> it.value
            is FieldValue.BoolValue -> it.value
            is FieldValue.DateValue -> it.value
            is FieldValue.DecimalValue -> it.value
            is FieldValue.StringValue -> it.value
            is FieldValue.IntPairValue -> it.toPair()
        }
    }

    abstract fun getLocalizedValue(): String

    abstract fun getSerializedValue(): String

    /**
     * An id of zero or less means the field is not yet persisted.
     */
    fun isPersisted(): Boolean = fieldId > 0

    override fun toString(): String = "Field(id=${fieldId.let { FieldKey.fromId(it) }}, value=$fieldValue)"

    open fun isDisplayEmpty(): Boolean = false

    // A form shows every field until a rule hides it.
    open fun initialVisibility(): Boolean = true

    abstract fun applySelectable(selectable: Selectable)

    abstract fun setFromText(value: String)

    /**
     * Empty text clears the value and never reaches setFromText.
     */
    open fun updateFromText(value: String): Unit =
        if (value.isEmpty()) {
            fieldValue.clear()
        } else {
            setFromText(value)
        }

    /**
     * The snapshot carries the localized text, not the serialized text.
     */
    fun toSnapshot(): IdField =
        IdField(
            fieldId,
            getLocalizedValue()
        )

    open fun matchesRange(
        list: List<*>,
        restriction: FormFieldRestrictionRequest
    ): Boolean = true

    open fun hasRangeOptions(list: List<*>): Boolean = true
}
