/*
 * Wraps a timesheet overview and derives its details once during construction through an injected
 * filter factory; equality and hashing use the timesheet id plus those details.
 */
package app.timesheet.edit

import timesheet.TimesheetOverview
import timesheet.TimesheetDetails
import app.core.FilterFactory
import app.di.ViewModelRegistry

class TimesheetHeaderViewModel (
    val timesheetOverview : TimesheetOverview,
){

    init {
        // Sets readTimesheetDetailsUseCase before details are created below
        ViewModelRegistry.current()?.register(this)
    }

    lateinit var readTimesheetDetailsUseCase : FilterFactory

    /**
     * Initializers run in declaration order, so this runs after the init block; if the factory is
     * still unset, this throws UninitializedPropertyAccessException.
     */
    val details = createDetails()

    private fun createDetails(): TimesheetDetails {
        return readTimesheetDetailsUseCase.createFilter(timesheetOverview)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimesheetHeaderViewModel

        if(timesheetOverview.timesheetId != other.timesheetOverview.timesheetId) return false
        if(details != other.details) return false

        return true
    }

    override fun hashCode(): Int {
        // For timesheet id 2 this starts at 62, then adds the details hash.
        var result = timesheetOverview.timesheetId * 31
        result += details.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimesheetHeaderViewModel(timesheetOverview=$timesheetOverview)"
    }


}
