package app.timesheet2

import app.history2.BaseViewModel

/**
 * Empty body: BaseViewModel or contract defaults must supply every TimesheetContract member.
 */
class TimesheetViewModel : BaseViewModel(), TimesheetContract {

}
