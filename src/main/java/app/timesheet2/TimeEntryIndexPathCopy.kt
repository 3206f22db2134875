package app.timesheet2

/**
 * The Kotlin data-class copy with named arguments for [TimeEntryIndexPath]; every argument left
 * out keeps this path's value.
 */
fun TimeEntryIndexPath.copy(
    timeCardNumber: Int = this.timeCardNumber,
): TimeEntryIndexPath = copy(timeCardNumber, rowNumber, timeEntryIdx)
