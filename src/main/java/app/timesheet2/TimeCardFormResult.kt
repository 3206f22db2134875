/*
 * Carries the outcome of a time card form as a FormContext: the form name, the edited entity, a
 * cancel flag, an optional message and an optional pending TimeCardAction; getData returns the
 * entity.
 */
package app.timesheet2

import app.model2.PropertiesHolder
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard.TimeCardAction
import com.oracle.openair.mobile.FormName
import picker.FormContext

data class TimeCardFormResult(
    private val formName: FormName,
    private val entity: PropertiesHolder,
    private val wasCanceled: Boolean,
    val message: String?,
    val pendingOperation: TimeCardAction?,
) : FormContext {

    /**
     * Casts the stored entity on each read, so an entity that is not a TimeCard throws
     * ClassCastException.
     */
    val timeCard: TimeCard
        get() = getData() as TimeCard

    override fun getData(): PropertiesHolder {
        return entity
    }

    override fun isActive(): Boolean {
        return wasCanceled
    }

    override fun getFormName(): FormName {
        return formName
    }
}
